/*
 * Defines the common shape of a channel control center. initSDK stores the activity, settings and
 * listener in protected fields, and subclasses read those fields later. Each abstract method is a
 * step that every subclass must implement. The optional hooks do nothing by default, so a subclass
 * overrides only what its channel supports. For payment, the two-argument showChargePage forwards
 * the order's own price to the three-argument form. Create_Orader packs the order into a map and
 * posts it to handler, and PayHandler passes a paid order on to the play800 reporting proxy.
 */
package com.wx.platform.control;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.wx.appserver.WXTokenInfo;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXPlay800DataProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the channel control centers; empty methods are features a channel lacks.
 */
public abstract class WXControlBase {
	protected WXSetting wxInfo;
	protected Activity context;
	protected WXCallBackListener listener;
	/**
	 * A subclass must assign this before Create_Orader runs, because initSDK leaves it untouched.
	 */
	protected Handler handler;
	protected WXTokenInfo mTokenInfo;

	public void initSDK(Activity activity,WXSetting wxInfo,WXCallBackListener listener)
	{
		this.wxInfo = wxInfo;
		context = activity;
		this.listener = listener;
	}
	public abstract void showLoginView(Activity ctx,String extraParam);
	public abstract void showChargePage(Activity ctx,WXPayInfo payInfo,int price);
	/**
	 * Charges the pay info's own price.
	 */
	public void showChargePage(Activity ctx,WXPayInfo payInfo)
	{
		showChargePage(ctx, payInfo, payInfo.getPrice());
	}
	public void showDashboard(Activity ctx,int nFlag)
	{
	}
	public void onPausePage(Activity ctx)
	{
	}
	public void onCreateToolBar(Activity ctx,int place)
	{
	}
	public void onToolShow(Activity ctx,double x,double y)
	{
	}
	public void onToolHide(Activity ctx)
	{
	}
	public void onToolRecycle(Activity ctx)
	{
	}
	public void onSwitchingaccount(Activity ctx)
	{
	}
	public void onKeyBack(Activity ctx)
	{
	}
	public abstract void onLogout(Activity ctx);
	public abstract void onSubmitUserInfo(Activity ctx,SubmitData submitdata);
	public abstract void onExit(Activity ctx);
	public abstract void onCreate(Activity ctx);
	public void onStart(Activity ctx)
	{
	}
	public abstract void onStop(Activity ctx);
	public abstract void onDestroy(Activity ctx);
	public abstract void onResume(Activity ctx);
	public abstract void onPause(Activity ctx);
	public abstract void onRestart(Activity ctx);
	public abstract void onNewIntent(Activity ctx,Intent intent);
	public abstract void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data);
	public void onConfigurationChanged(Activity ctx, Configuration newConfig)
	{
	}
	public void onSaveInstanceState(Activity ctx, Bundle outState)
	{
	}
	public void onRestoreInstanceState(Activity ctx, Bundle savedInstanceState)
	{
	}
	/**
	 * Makes the order here and has handler start the payment (message 12).
	 */
	protected void Create_Orader(WXPayInfo payInfo, int price, Activity activity,
			WXTokenInfo tokenInfo, String channelId)
	{
		// The map carries the order under "PayInfo" and the amount under "pric", and the receiving
		// handler must read these exact keys. The amount can differ from payInfo.getPrice(), for
		// example 600 charged for an order priced 300.
		Map<String, Object> order = new HashMap<String, Object>();
		order.put("PayInfo", payInfo);
		order.put("pric", price);
		handler.obtainMessage(12, order).sendToTarget();
	}
	/**
	 * After a payment succeeded: reports the paid order to play800.
	 */
	protected void PayHandler(Activity activity, WXPayInfo payInfo)
	{
		WXPlay800DataProxy.getInstance().onPaySuccess(activity, payInfo);
	}
}
