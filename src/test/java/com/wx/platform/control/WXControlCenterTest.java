/*
 * Drives the WXControlCenter singleton under Robolectric and checks two things: the YaYaWan and
 * play800 log lines, and the callbacks the game receives. A dynamic proxy records each listener
 * call as a string, so assertions compare plain lists. setUp resets shared channel state and
 * installs play800 meta-data before every test, because the center is a process-wide singleton.
 * Charge tests idle the main looper before asserting, because the order travels as a Handler
 * message.
 */
package com.wx.platform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.wx.platform.WXCallBackListener;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXBaseInfo;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WXControlCenterTest {
	private final WXControlCenter center = WXControlCenter.getInstance();
	private final List<String> callbacks = new ArrayList<String>();
	/**
	 * Each call is recorded as the method name followed by its bracketed arguments, which is the
	 * format every callbacks assertion spells out. Returning null suits the listener's void
	 * methods.
	 */
	private final WXCallBackListener listener = (WXCallBackListener) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { WXCallBackListener.class },
			(proxy, method, args) -> {
				callbacks.add(method.getName() + Arrays.toString(args));
				return null;
			});
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).create().get();
		// YaYaWan is also a singleton, so the signed-in user and the paid flag are reset here.
		// Otherwise one test's login or payment would leak into the next.
		YaYaWan.getInstance().signIn(null);
		YaYaWan.getInstance().setPaid(false);
		Bundle meta = new Bundle();
		meta.putString("play800_site", "site-1");
		meta.putString("play800_key", "key-1");
		meta.putString("play800_aid", "aid-1");
		// Supplies the manifest meta-data that WXConfig.getParamBundle returns. The first test's
		// "init site=site-1 aid=aid-1" log shows these values reaching play800.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(
				activity.getPackageName()).applicationInfo.metaData = meta;
	}

	private void inital(String platformId) {
		center.inital(activity, new WXSetting("app", "key", activity, platformId, "cp", "game",
				"s1"), listener);
	}

	/**
	 * Discards whatever inital logged and called back, so each test asserts only on what follows.
	 */
	private void initalYaYaWan() {
		inital("yayawan");
		clear();
	}

	private void clear() {
		ShadowLog.clear();
		callbacks.clear();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static List<String> list(String... items) {
		return Arrays.asList(items);
	}

	@Test
	public void initalStartsTheChannelAndPlay800OnlyForYaYaWan() {
		inital("yayawan");
		center.showDashboard(activity, 1);
		// For yayawan, inital runs the channel's anim and then initSdk. showDashboard reaches only
		// play800.
		assertEquals(list("anim []", "initSdk []"), logs("YaYaWan"));
		assertEquals(list("init site=site-1 aid=aid-1", "event initialize []",
				"event showDashboard []"), logs("play800"));
		assertEquals(list("OnInitializeListener[1, 初始化成功]"), callbacks);
		assertEquals("yayawan", WXBaseInfo.gPlatformId);
		assertEquals("s1", WXBaseInfo.gServerId);
		assertSame(activity, WXBaseInfo.gContext);

		clear();
		// After switching to any other platform id, login, charge and exit produce no callback and
		// no SDK log, even after the looper is idled.
		inital("other");
		center.showLoginView(activity, "");
		center.showChargePage(activity, new WXPayInfo("A-1", "gems", "s1", 300));
		center.onExit(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("other", WXBaseInfo.gPlatformId);
		assertEquals(list(), callbacks);
		assertEquals(list(), logs("YaYaWan"));
		assertEquals(list(), logs("play800"));
	}

	@Test
	public void lifecycleReachesYaYaWanAndPlay800WhateverThePlatform() {
		inital("other");
		center.onCreate(activity);
		center.onResume(activity);
		center.onPause(activity);
		center.onStop(activity);
		center.onRestart(activity);
		center.onDestroy(activity);
		center.onNewIntent(activity, new Intent("game.NEW"));
		center.onActivityResult(activity, 3, 4, null);
		assertEquals(list("onCreate []", "onResume []", "onPause []", "onStop []", "onRestart []",
				"onDestroy []", "onNewIntent [Intent { act=game.NEW }]",
				"onActivityResult [3, 4, null]"), logs("YaYaWan"));
		assertEquals(8, logs("play800").size());
	}

	@Test
	public void loginHandsTheSignedInUserOrFails() throws Exception {
		initalYaYaWan();
		center.showLoginView(activity, "");
		// With no user signed in, the login callback has empty user info and extra but still
		// carries the platform and server ids.
		assertEquals(list("OnLoginListener[7, 登录失败, , , yayawan, s1]"), callbacks);

		clear();
		YaYaWan.getInstance().signIn(new YYWUser("1001", "alice", "t-1"));
		center.showLoginView(activity, "");
		String call = callbacks.get(0);
		// The user info JSON contains commas, so it is cut out between the first '{' and the last
		// '}' and then reparsed to be checked on its own.
		String info = call.substring(call.indexOf('{'), call.lastIndexOf('}') + 1);
		assertEquals(list("OnLoginListener[7, 登录成功, " + info + ", , yayawan, s1]"), callbacks);
		// The userinfo fields come from the YYWUser, and the raw part repeats the same values with
		// version 2.0.0.
		assertEquals("{\"userinfo\":{\"id\":\"1001\",\"name\":\"alice\",\"accessToken\":\"t-1\"},"
				+ "\"raw\":{\"uid\":\"1001\",\"userName\":\"alice\",\"token\":\"t-1\","
				+ "\"version\":\"2.0.0\"}}", new JSONObject(info).toString());
		assertEquals(list("event showLoginView []"), logs("play800"));
	}

	@Test
	public void chargePaysTheOrderAndReportsTheOutcome() {
		initalYaYaWan();
		WXPayInfo payInfo = new WXPayInfo("A-1", "gems", "s1", 300);
		// The channel order carries the charged 600, while play800 still reports the order's price
		// of 300.
		center.showChargePage(activity, payInfo, 600);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list("pay [A-1, gems, 600]"), logs("YaYaWan"));
		assertEquals(list("OnPayProcessListener[13, 支付失败, A-1, s1, , ]"), callbacks);

		clear();
		center.showChargePage(activity, payInfo);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list("pay [A-1, gems, 300]"), logs("YaYaWan"));

		clear();
		YaYaWan.getInstance().setPaid(true);
		center.showChargePage(activity, payInfo, 600);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list("OnPayProcessListener[12, 支付成功, A-1, s1, , ]"), callbacks);
		assertEquals(list("event showChargePage [A-1, gems, 300]",
				"event onPaySuccess [A-1, gems, 300]"), logs("play800"));
	}

	@Test
	public void roleTypesReachYaYaWanAsTheirCodes() {
		initalYaYaWan();
		// setRoleData receives no creation time or code, whereas each setData call appends "1700"
		// and its code.
		for (int type : new int[] { 0, 1, 2, 5 }) {
			center.onSubmitUserInfo(activity, new SubmitData(type, "r1", "hero", "9", "z1",
					"north", "1700"));
		}
		String role = "r1, hero, 9, z1, north";
		assertEquals(list("setRoleData [" + role + "]", "setData [" + role + ", 1700, 1]",
				"setData [" + role + ", 1700, 2]", "setData [" + role + ", 1700, 3]"),
				logs("YaYaWan"));
		// Index 3 is the type 5 submit, and play800 receives the raw type id rather than the
		// channel code.
		assertEquals("event onSubmitUserInfo [5, r1, hero, 9, z1]", logs("play800").get(3));
	}

	@Test
	public void logoutAndExitCallTheGameBack() {
		initalYaYaWan();
		center.onLogout(activity);
		center.onExit(activity);
		assertEquals(list("logout []", "exit []"), logs("YaYaWan"));
		// The logout and exit callbacks arrive synchronously, so no looper idling is needed before
		// this check.
		assertEquals(list("OnLogoutListener[10, 注销成功]", "OnExitListener[25, 退出成功]"),
				callbacks);
	}
}
