/*
 * Adapts the channel interface to the YaYaWan SDK: each override calls the matching YaYaWan method
 * and reports to the stored WXCallBackListener with fixed codes (1 init, 7 login, 10 logout, 12 or
 * 13 pay, 25 exit). A successful login leaves a WXTokenInfo in mTokenInfo, and showChargePage
 * passes it to the base class's order creation. Payment starts through the Handler built in
 * initSDK, where a message with what 12 carries the pay info and price to Pay_start. initSDK must
 * run before login or exit, which use the listener and wxInfo it sets.
 */
package com.wx.platform.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.wx.appserver.WXTokenInfo;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.common.WXConfig;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXBaseInfo;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXChannelLoginAuthentication;
import com.wx.platform.utils.WXGetUserInfoJsonUtils;
import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallback;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import java.util.Map;

public class YaYaWanControlCenter extends WXControlBase {
	private static YaYaWanControlCenter controlCenter=null;
	private WXPayInfo payInfo;//充值订单信息
	private YaYaWanControlCenter()
	{
		
	}
	/**
	 * The second check under the class lock keeps concurrent first calls from making two
	 * instances.
	 */
	public static YaYaWanControlCenter getInstance()
	{
		//通过单例模式返回该对象
		if (null == controlCenter) {
            synchronized (YaYaWanControlCenter.class) {
                if (null == controlCenter) {
                	controlCenter = new YaYaWanControlCenter();
                }
            }
        }
        return controlCenter;
	}
	@Override
	public void initSDK(Activity activity,WXSetting wxInfo,WXCallBackListener listener)
	{
		// The fields are assigned again after the base call, so this class's callbacks use exactly
		// the activity, setting and listener passed here.
		super.initSDK(activity,wxInfo,listener);
		this.wxInfo = wxInfo;
		context = activity;
		this.listener = listener;
		// A Handler built without a Looper binds to the calling thread's Looper, so initSDK must
		// run on a thread that has one, and Pay_start then runs on that thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// msg.obj is cast before the switch, so each message sent here must carry a Map or
				// null. For what 12 the map needs "PayInfo" and a non-null Integer under "pric",
				// which is unboxed.
				Map<?, ?> map = (Map<?, ?>) msg.obj;
				switch (msg.what) {
				case 12:
					// 生成订单成功，开始支付
					WXPayInfo payInfo = (WXPayInfo) map.get("PayInfo");
					int price = (Integer) map.get("pric");
					Pay_start(context, payInfo, price);
					break;
				default:
					break;
				}
			}
		};
		YaYaWan.getInstance().anim(activity, new YYWAnimCallBack() {

			@Override
			public void onAnimSuccess(String msg, Object arg1) {

			}

			@Override
			public void onAnimFailed(String msg, Object arg1) {

			}

			@Override
			public void onAnimCancel(String msg, Object arg1) {

			}
		});
		
		YaYaWan.getInstance().initSdk(activity);	
		// Code 1 is reported as soon as initSdk returns; nothing waits for an SDK result or the
		// animation callbacks.
		listener.OnInitializeListener(1, "初始化成功");
		
	}
	@Override
	public void showLoginView(Activity ctx,String extraParam)
	{			
		YaYaWan.getInstance().login(ctx, new YYWUserCallBack() {			
			@Override
			public void onLogout(Object arg0) {
				listener.OnLogoutListener(10, "注销成功");				
			}
			@Override
			public void onLoginSuccess(YYWUser user, Object arg1) {
				// Replaces any earlier login's token info; showChargePage sends this object with
				// each order.
				mTokenInfo = new WXTokenInfo();
				mTokenInfo.setName(user.userName);				
				mTokenInfo.setId(user.uid);
				mTokenInfo.setAccessToken(user.token);				
				// The raw string is built from uid, name and token with a fixed "2.0.0".
				// Mosaic_return then merges it with the JSON form of the token info to make the
				// string the listener receives.
				String RAW = WXChannelLoginAuthentication.getInstance(context).getRAW_YaYaWan(user.uid, user.userName,user.token,"2.0.0");
				String JsonInfo = WXGetUserInfoJsonUtils.getInstance().YaYaWan_UserInfo_ThirdParty_Processor(mTokenInfo);
				String ReturnInfo = WXGetUserInfoJsonUtils.getInstance().Mosaic_return(JsonInfo,RAW);   
				listener.OnLoginListener(7, "登录成功", ReturnInfo, "", WXBaseInfo.gPlatformId,wxInfo.getServerId());								
			}
			@Override
			public void onLoginFailed(String arg0, Object arg1) {						
				// Failure and cancel both report code 7 with empty info, so only the message and
				// empty payload set them apart from success.
				listener.OnLoginListener(7, "登录失败", "", "", WXBaseInfo.gPlatformId,wxInfo.getServerId());								
			}
			@Override
			public void onCancel() {
				listener.OnLoginListener(7, "登录失败", "", "", WXBaseInfo.gPlatformId,wxInfo.getServerId());								
			}
		});
		
	}
	@Override
	public void showChargePage(Activity ctx,WXPayInfo payinfo,int price)
	{
		// Order creation goes to the base class with the current mTokenInfo and channel ID. In
		// this class, payment starts only through Pay_start, which the handler's what 12 case
		// calls.
		super.Create_Orader(payinfo, price, ctx, mTokenInfo, WXConfig.getChannelID());

	}
	@Override
	public void onCreate(Activity ctx)
	{
		YaYaWan.getInstance().onCreate(ctx);
	}
	@Override
	public void onStop(Activity ctx)
	{
		YaYaWan.getInstance().onStop(ctx);
	}
	@Override
	public void onResume(Activity ctx)
	{
		YaYaWan.getInstance().onResume(ctx);
	}
	@Override
	public void onPause(Activity ctx)
	{
		YaYaWan.getInstance().onPause(ctx);
	}
	@Override
	public void onRestart(Activity ctx)
	{
		YaYaWan.getInstance().onRestart(ctx);
	}
	@Override
	public void onDestroy(Activity ctx)
	{
		YaYaWan.getInstance().onDestroy(ctx);
	}
	@Override
	public void onActivityResult (Activity ctx, int requestCode, int resultCode, Intent data)
	{
		YaYaWan.getInstance().onActivityResult(ctx, requestCode, resultCode, data);
	}
	@Override
	public void onNewIntent(Activity ctx,Intent intent)
	{
		// Only the intent reaches the SDK; ctx is not used.
		YaYaWan.getInstance().onNewIntent(intent);
	}
	@Override
	public void onExit(Activity ctx)
	{
		// Code 25 is reported only when the SDK invokes its exit callback.
		YaYaWan.getInstance().exit(ctx, new YYWExitCallback() {
			
			@Override
			public void onExit() {
				listener.OnExitListener(25, "退出成功");

			}
		});
		
	}


	@Override
	public void onSubmitUserInfo(Activity ctx,SubmitData submitdata)
	{
		// 类型 0、2、1 分别以 "1"、"3"、"2" 上报给 SDK
		if (submitdata.getTypeId() == 0) {
			YaYaWan.getInstance().setRoleData(ctx, submitdata.getRoleId(),
					submitdata.getRoleName(), submitdata.getRoleLevel(),
					submitdata.getZoneId(), submitdata.getZoneName());
			YaYaWan.getInstance().setData(ctx, submitdata.getRoleId(),
					submitdata.getRoleName(), submitdata.getRoleLevel(),
					submitdata.getZoneId(), submitdata.getZoneName(),
					submitdata.getCreateRoleTime(), "1");
		} else if (submitdata.getTypeId() == 2) {
			YaYaWan.getInstance().setData(ctx, submitdata.getRoleId(),
					submitdata.getRoleName(), submitdata.getRoleLevel(),
					submitdata.getZoneId(), submitdata.getZoneName(),
					submitdata.getCreateRoleTime(), "3");
		} else if (submitdata.getTypeId() == 1) {
			YaYaWan.getInstance().setData(ctx, submitdata.getRoleId(),
					submitdata.getRoleName(), submitdata.getRoleLevel(),
					submitdata.getZoneId(), submitdata.getZoneName(),
					submitdata.getCreateRoleTime(), "2");
		}
	}
	@Override
	public void onLogout(Activity ctx)
	{
		YaYaWan.getInstance().logout(ctx);
		// The logout code is reported right after the SDK call, without waiting on any SDK result.
		listener.OnLogoutListener(10, "注销成功");
	}
	public void Pay_start(final Activity context, final WXPayInfo payInfo, int price) {
		// The order ID fills both the first and last YYWOrder arguments, and the int price is
		// widened to Long.
		YYWOrder mYYWOrder = new YYWOrder(payInfo.getOrderId(),payInfo.getProductName(),
					Long.valueOf(price), payInfo.getOrderId());
			YYWPayCallBack callBack = new YYWPayCallBack() {
				@Override
				public void onPayCancel(String msg, Object obj) {
					// Cancel and failure both report code 13.
					listener.OnPayProcessListener(13, "支付失败",    
		    				payInfo.getOrderId(),payInfo.getServerId(), "", ""); 	
					
				}

				@Override
				public void onPayFailed(String msg, Object obj) {
					listener.OnPayProcessListener(13, "支付失败",    
		    				payInfo.getOrderId(),payInfo.getServerId(), "", "");
					
				}

				@Override
				public void onPaySuccess(YYWUser user, YYWOrder order, Object arg2) {
					listener.OnPayProcessListener(12, "支付成功",    
		    				payInfo.getOrderId(),payInfo.getServerId(), "", ""); 
					// Code 12 is reported first, then the base PayHandler runs with the same
					// context and pay info.
					PayHandler(context, payInfo);					
				}

			};
			YaYaWan.getInstance().pay(context, mYYWOrder, callBack);
	}
}
