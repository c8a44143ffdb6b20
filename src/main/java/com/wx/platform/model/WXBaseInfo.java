package com.wx.platform.model;

import android.content.Context;

import com.wx.appserver.WXTokenInfo;

/**
 * The settings of the last inital, and the cached user.
 */
public class WXBaseInfo {
	public static String gAppId;
	public static String gAppKey;
	public static Context gContext;
	public static String gPlatformId;
	public static String gCpId;
	public static String gGameId;
	public static String gServerId;
	public static WXTokenInfo gUserInfo;
}
