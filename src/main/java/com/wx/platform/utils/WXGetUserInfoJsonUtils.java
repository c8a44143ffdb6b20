package com.wx.platform.utils;

import com.wx.appserver.WXTokenInfo;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the user info string that OnLoginListener hands the game.
 */
public class WXGetUserInfoJsonUtils {
	private static WXGetUserInfoJsonUtils instance = null;

	private WXGetUserInfoJsonUtils()
	{
	}
	public static synchronized WXGetUserInfoJsonUtils getInstance()
	{
		if (null == instance) {
			instance = new WXGetUserInfoJsonUtils();
		}
		return instance;
	}
	public String YaYaWan_UserInfo_ThirdParty_Processor(WXTokenInfo tokenInfo)
	{
		Map<String, String> info = new LinkedHashMap<String, String>();
		info.put("id", tokenInfo.getId());
		info.put("name", tokenInfo.getName());
		info.put("accessToken", tokenInfo.getAccessToken());
		return new JSONObject(info).toString();
	}
	/**
	 * Joins two JSON objects: the user info under "userinfo", the RAW under "raw".
	 */
	public String Mosaic_return(String json, String raw)
	{
		return "{\"userinfo\":" + json + ",\"raw\":" + raw + "}";
	}
}
