package com.wx.platform.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.wx.platform.model.WXBaseInfo;

public class WXConfig {
	/**
	 * The meta-data of the app's manifest; an empty Bundle when it declares none.
	 */
	public static Bundle getParamBundle(Context ctx)
	{
		try {
			Bundle bundle = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			return bundle == null ? new Bundle() : bundle;
		} catch (PackageManager.NameNotFoundException e) {
			return new Bundle();
		}
	}
	/**
	 * The platform id that inital stored.
	 */
	public static String getChannelID()
	{
		return WXBaseInfo.gPlatformId;
	}
}
