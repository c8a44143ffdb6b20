/*
 * Forwards game-facing events to Play800DataSdk through a lazily created singleton. initSDK passes
 * site, key and aid to the SDK's init. Every other method goes through report, which sends an
 * event named after the method with its values as strings. Most events carry no values.
 * showChargePage and onPaySuccess send the order id, product name and price, and onSubmitUserInfo
 * sends the type id, role id, role name, role level and zone id.
 */
package com.wx.platform.utils;

import android.app.Activity;

import com.play800.data.Play800DataSdk;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;

/**
 * Reports each call that the game makes on WXControlCenter to play800's data SDK.
 */
public class WXPlay800DataProxy {
	private static WXPlay800DataProxy instance = null;

	private WXPlay800DataProxy()
	{
	}
	/**
	 * Because the method is synchronized, concurrent first calls share one instance instead of
	 * each creating its own.
	 */
	public static synchronized WXPlay800DataProxy getInstance()
	{
		if (null == instance) {
			instance = new WXPlay800DataProxy();
		}
		return instance;
	}
	public void initSDK(Activity act, String site, String key, String aid)
	{
		Play800DataSdk.init(act, site, key, aid);
	}
	public void showChargePage(Activity act, WXPayInfo payInfo)
	{
		// This reports the order's own price, not the amount actually charged. The test charges
		// 600 for an order priced 300 and expects "showChargePage [A-1, gems, 300]".
		report(act, "showChargePage", payInfo.getOrderId(), payInfo.getProductName(),
				String.valueOf(payInfo.getPrice()));
	}
	/**
	 * The paid order, after the channel answered success.
	 */
	public void onPaySuccess(Activity act, WXPayInfo payInfo)
	{
		report(act, "onPaySuccess", payInfo.getOrderId(), payInfo.getProductName(),
				String.valueOf(payInfo.getPrice()));
	}
	public void onSubmitUserInfo(Activity act, SubmitData submitdata)
	{
		// The type id comes first, converted with String.valueOf, and the zone name and creation
		// time are not sent. For example, SubmitData(5, "r1", "hero", "9", "z1", ...) is reported
		// as "onSubmitUserInfo [5, r1, hero, 9, z1]".
		report(act, "onSubmitUserInfo", String.valueOf(submitdata.getTypeId()),
				submitdata.getRoleId(), submitdata.getRoleName(), submitdata.getRoleLevel(),
				submitdata.getZoneId());
	}
	public void initialize(Activity act)
	{
		report(act, "initialize");
	}
	public void showLoginView(Activity act)
	{
		report(act, "showLoginView");
	}
	public void showDashboard(Activity act)
	{
		report(act, "showDashboard");
	}
	public void onPausePage(Activity act)
	{
		report(act, "onPausePage");
	}
	public void onCreateToolBar(Activity act)
	{
		report(act, "onCreateToolBar");
	}
	public void onToolShow(Activity act)
	{
		report(act, "onToolShow");
	}
	public void onToolHide(Activity act)
	{
		report(act, "onToolHide");
	}
	public void onToolRecycle(Activity act)
	{
		report(act, "onToolRecycle");
	}
	public void onSwitchingaccount(Activity act)
	{
		report(act, "onSwitchingaccount");
	}
	public void onLogout(Activity act)
	{
		report(act, "onLogout");
	}
	public void onKeyBack(Activity act)
	{
		report(act, "onKeyBack");
	}
	public void onExit(Activity act)
	{
		report(act, "onExit");
	}
	public void onCreate(Activity act)
	{
		report(act, "onCreate");
	}
	public void onStart(Activity act)
	{
		report(act, "onStart");
	}
	public void onStop(Activity act)
	{
		report(act, "onStop");
	}
	public void onDestroy(Activity act)
	{
		report(act, "onDestroy");
	}
	public void onResume(Activity act)
	{
		report(act, "onResume");
	}
	public void onPause(Activity act)
	{
		report(act, "onPause");
	}
	public void onRestart(Activity act)
	{
		report(act, "onRestart");
	}
	public void onNewIntent(Activity act)
	{
		report(act, "onNewIntent");
	}
	public void onActivityResult(Activity act)
	{
		report(act, "onActivityResult");
	}
	public void onConfigurationChanged(Activity act)
	{
		report(act, "onConfigurationChanged");
	}
	public void onSaveInstanceState(Activity act)
	{
		report(act, "onSaveInstanceState");
	}
	public void onRestoreInstanceState(Activity act)
	{
		report(act, "onRestoreInstanceState");
	}
	/**
	 * Every event passes through this single call, so any change to how events are sent belongs
	 * here. Events without values pass an empty varargs array.
	 */
	private void report(Activity act, String event, String... values)
	{
		Play800DataSdk.event(act, event, values);
	}
}
