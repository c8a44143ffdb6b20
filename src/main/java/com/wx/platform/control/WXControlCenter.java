/*
 * Routes a game's SDK calls to the YaYaWan channel and to the WXPlay800DataProxy data reporter
 * through one lazily created singleton. inital must run first because it copies the WXSetting
 * values into the static WXBaseInfo globals. Every user-facing method later reads
 * WXBaseInfo.gPlatformId and does nothing unless it equals "yayawan". In each forwarded call the
 * data proxy runs before YaYaWanControlCenter, and it gets only the activity plus any pay or
 * submit data. The Activity lifecycle methods at the end skip the platform check and always
 * forward to both targets.
 */
package com.wx.platform.control;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.wx.platform.WXCallBackListener;
import com.wx.platform.common.WXConfig;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXBaseInfo;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXPlay800DataProxy;

public class WXControlCenter {
	private static WXControlCenter instance=null;
    
	private WXControlCenter()
	{
	}
	
	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * building an instance.
	 */
	public static WXControlCenter getInstance()
	{
		if (null == instance) {
            synchronized (WXControlCenter.class) {
                if (null == instance) {
                    instance = new WXControlCenter();
                }
            }
        }
        return instance;
	}
	
	
	/**
	 * The globals are set before the platform check, so they are filled for any platform ID. SDK
	 * setup and the listener's init callback happen only for "yayawan". gContext comes from
	 * appInfo.getCtx(), not from ctx, and gUserInfo is reset to null on every call.
	 */
	public void inital(Activity ctx, WXSetting appInfo, WXCallBackListener listener)
	{		
	  	WXBaseInfo.gAppId = appInfo.getAppId();
		WXBaseInfo.gAppKey = appInfo.getAppKey();
		WXBaseInfo.gContext = appInfo.getCtx();
		WXBaseInfo.gPlatformId = appInfo.getPlatformId();
		WXBaseInfo.gCpId = appInfo.getCpId();
		WXBaseInfo.gGameId = appInfo.getGameId();
		WXBaseInfo.gServerId = appInfo.getServerId();
		WXBaseInfo.gUserInfo = null;
		// Calling equals on the literal means a null platform ID fails the check instead of
		// throwing; the same guard is used in each user-facing method below.
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			YaYaWanControlCenter.getInstance().initSDK(ctx, appInfo, listener);
			// Runs after the YaYaWan setup has returned, so the listener's init callback has
			// already fired before the data proxy is configured.
			initdata(ctx);
		}
	}
	 private void initdata(Activity act) {
			// A key missing from the parameter bundle gives null, which is passed on to initSDK
			// unchanged.
			Bundle bundle = WXConfig.getParamBundle(act);
			String play800_site = bundle.getString("play800_site");
			String play800_key = bundle.getString("play800_key");
			String play800_aid = bundle.getString("play800_aid");
			WXPlay800DataProxy.getInstance().initSDK(act, play800_site,
					play800_key, play800_aid);
			// initSDK with the site, key and aid comes before initialize, which takes only the
			// activity.
			WXPlay800DataProxy.getInstance().initialize(act);
		
    }	
	public void showLoginView(Activity ctx,String extraParam)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{		
			WXPlay800DataProxy.getInstance().showLoginView(ctx);
			YaYaWanControlCenter.getInstance().showLoginView(ctx, extraParam);
		}
	}	
	/**
	 * The price goes only to the channel, where order creation starts; the data proxy sees just
	 * payInfo.
	 */
	public void showChargePage(Activity ctx,WXPayInfo payInfo,int price)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().showChargePage(ctx,payInfo);
			YaYaWanControlCenter.getInstance().showChargePage(ctx, payInfo, price);
		}
	}		
	/**
	 * Without a price, the channel side uses the two-argument showChargePage, which
	 * YaYaWanControlCenter inherits from WXControlBase because it overrides only the priced
	 * version.
	 */
	public void showChargePage(Activity ctx,WXPayInfo payInfo)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().showChargePage(ctx,payInfo);
			YaYaWanControlCenter.getInstance().showChargePage(ctx, payInfo);
		}
	}		
	/**
	 * nFlag goes only to the channel, as do place and the x and y coordinates in the toolbar
	 * methods below.
	 */
	public void showDashboard(Activity ctx,int nFlag)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().showDashboard(ctx);
			YaYaWanControlCenter.getInstance().showDashboard(ctx, nFlag);
		}
	}	
	public void onPausePage(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onPausePage(ctx);
			YaYaWanControlCenter.getInstance().onPausePage(ctx);
		}
	}	
	public void onCreateToolBar(Activity ctx,int place)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onCreateToolBar(ctx);
			YaYaWanControlCenter.getInstance().onCreateToolBar(ctx, place);
		}
	}	
	public void onToolShow(Activity ctx,double x,double y)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onToolShow(ctx);
			YaYaWanControlCenter.getInstance().onToolShow(ctx, x, y);
		}
	}		
	public void onToolHide(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onToolHide(ctx);
			YaYaWanControlCenter.getInstance().onToolHide(ctx);
		}
	}	
	public void onToolRecycle(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onToolRecycle(ctx);
			YaYaWanControlCenter.getInstance().onToolRecycle(ctx);
		}
	}	
	public void onSwitchingaccount(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onSwitchingaccount(ctx);
			YaYaWanControlCenter.getInstance().onSwitchingaccount(ctx);
		}
	}	
	public void onLogout(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onLogout(ctx);
			YaYaWanControlCenter.getInstance().onLogout(ctx);
		}
	}	
	public void onKeyBack(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onKeyBack(ctx);
			YaYaWanControlCenter.getInstance().onKeyBack(ctx);
		}
	}	
	public void onSubmitUserInfo(Activity ctx,SubmitData submitdata)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onSubmitUserInfo(ctx, submitdata);
			YaYaWanControlCenter.getInstance().onSubmitUserInfo(ctx, submitdata);
		}
	}
	public void onExit(Activity ctx)
	{
		if("yayawan".equals(WXBaseInfo.gPlatformId))
		{
			WXPlay800DataProxy.getInstance().onExit(ctx);	
			YaYaWanControlCenter.getInstance().onExit(ctx);
		}
	}
	
	/**
	 * From here on each lifecycle call reaches both targets whatever gPlatformId holds, even when
	 * inital picked no channel or never ran.
	 */
	public void onCreate(Activity activity)
	{
		WXPlay800DataProxy.getInstance().onCreate(activity);
		YaYaWanControlCenter.getInstance().onCreate(activity);		
	}	
	public void onStart(Activity activity)
	{
		WXPlay800DataProxy.getInstance().onStart(activity);
		YaYaWanControlCenter.getInstance().onStart(activity);		
	}
	public void onStop(Activity activity)
	{		
		WXPlay800DataProxy.getInstance().onStop(activity);
		YaYaWanControlCenter.getInstance().onStop(activity);		
	}
	public void onDestroy(Activity activity)
	{	
		WXPlay800DataProxy.getInstance().onDestroy(activity);
		YaYaWanControlCenter.getInstance().onDestroy(activity);		
	}
	public void onResume(Activity activity)
	{
		WXPlay800DataProxy.getInstance().onResume(activity);
		YaYaWanControlCenter.getInstance().onResume(activity);		
	}
	public void onPause(Activity activity)
	{
		WXPlay800DataProxy.getInstance().onPause(activity);
		YaYaWanControlCenter.getInstance().onPause(activity);		
	}
	public void onRestart(Activity activity)
	{
		WXPlay800DataProxy.getInstance().onRestart(activity);
		YaYaWanControlCenter.getInstance().onRestart(activity);		
	}		
	/**
	 * The intent, like the request codes, result data and state bundles in the methods below, is
	 * passed only to the channel; the data proxy receives just the activity.
	 */
	public void onNewIntent(Activity activity, Intent intent)
	{
		WXPlay800DataProxy.getInstance().onNewIntent(activity);
		YaYaWanControlCenter.getInstance().onNewIntent(activity, intent);		
	}		
	public void onActivityResult (Activity context, int requestCode, int resultCode, Intent data)
	{
		WXPlay800DataProxy.getInstance().onActivityResult(context);
		YaYaWanControlCenter.getInstance().onActivityResult(context, requestCode, resultCode, data);		
	}
	public void onConfigurationChanged(Activity activity, Configuration newConfig)
	{
		WXPlay800DataProxy.getInstance().onConfigurationChanged(activity);
		YaYaWanControlCenter.getInstance().onConfigurationChanged(activity, newConfig);		
	}
	public void onSaveInstanceState(Activity activity, Bundle outState)
	{
		WXPlay800DataProxy.getInstance().onSaveInstanceState(activity);
		YaYaWanControlCenter.getInstance().onSaveInstanceState(activity, outState);		
	}
	
	public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState)
	{
		WXPlay800DataProxy.getInstance().onRestoreInstanceState(activity);
		YaYaWanControlCenter.getInstance().onRestoreInstanceState(activity, savedInstanceState);		
	}
	
}
