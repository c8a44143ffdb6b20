/*
 * Shows how a game wires WXControlCenter into its activity. The activity acts as its own
 * WXCallBackListener, forwards each lifecycle callback to the center, and calls inital in onCreate
 * after wx.onCreate. The play test installs play800 meta-data and runs setup and a new intent. It
 * then plays one session of login, two charges, a role submit, logout and exit, and finally
 * pauses, stops and destroys the activity. Every log line and callback is printed to standard
 * output along the way.
 */
package com.wx.platform.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.wx.platform.WXCallBackListener;
import com.wx.platform.control.WXControlCenter;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void play() {
		// Sends Robolectric's captured Log output to standard output, so the SDK log lines
		// interleave with the lines that say prints.
		ShadowLog.stream = System.out;
		Bundle meta = new Bundle();
		meta.putString("play800_site", "site");
		meta.putString("play800_key", "key");
		meta.putString("play800_aid", "aid");
		Application app = RuntimeEnvironment.getApplication();
		// This must happen before setup, because onCreate runs inital, and inital hands these
		// values to play800.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = meta;

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		game.newIntent(new Intent("example.NEW"));
		game.get().play();
		game.pause().stop().destroy();
	}

	public static class GameActivity extends Activity implements WXCallBackListener {
		private final WXControlCenter wx = WXControlCenter.getInstance();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			wx.onCreate(this);
			wx.inital(this, new WXSetting("example-app", "example-key", this, "yayawan", "cp-1",
					"game-1", "s1"), this);
		}

		void play() {
			// Signing in on the channel first makes showLoginView answer with a successful login
			// instead of a failure.
			YaYaWan.getInstance().signIn(new YYWUser("1001", "alice", "t-1"));
			wx.showLoginView(this, "");
			WXPayInfo gems = new WXPayInfo("A-1", "gems", "s1", 300);
			wx.showChargePage(this, gems, 600);
			// The order is posted as a Handler message, so idling the main looper delivers
			// OnPayProcessListener before the next charge begins.
			shadowOf(getMainLooper()).idle();
			wx.showChargePage(this, gems);
			shadowOf(getMainLooper()).idle();
			wx.onSubmitUserInfo(this, new SubmitData(0, "r1", "hero", "1", "z1", "north",
					"1700000000"));
			wx.onLogout(this);
			wx.onExit(this);
		}

		@Override
		protected void onStart() {
			super.onStart();
			wx.onStart(this);
		}

		@Override
		protected void onResume() {
			super.onResume();
			wx.onResume(this);
		}

		@Override
		protected void onPause() {
			super.onPause();
			wx.onPause(this);
		}

		@Override
		protected void onStop() {
			super.onStop();
			wx.onStop(this);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			wx.onDestroy(this);
		}

		@Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			wx.onNewIntent(this, intent);
		}

		private void say(Object... parts) {
			System.out.println(Arrays.toString(parts));
		}

		public void OnInitializeListener(int code, String msg) {
			say("OnInitializeListener", code, msg);
		}

		public void OnLoginListener(int code, String msg, String userInfo, String extra,
				String platformId, String serverId) {
			say("OnLoginListener", code, msg, userInfo, extra, platformId, serverId);
		}

		public void OnLogoutListener(int code, String msg) {
			say("OnLogoutListener", code, msg);
		}

		public void OnPayProcessListener(int code, String msg, String orderId, String serverId,
				String extra1, String extra2) {
			say("OnPayProcessListener", code, msg, orderId, serverId, extra1, extra2);
		}

		public void OnExitListener(int code, String msg) {
			say("OnExitListener", code, msg);
			// Closes the activity once exit is reported. The pause, stop and destroy calls that
			// the test makes afterwards still forward to the center.
			finish();
		}
	}
}
