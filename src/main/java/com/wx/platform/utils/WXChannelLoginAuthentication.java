/*
 * Serializes a channel login into the JSON string that the game server checks, through a lazily
 * created singleton.
 */
package com.wx.platform.utils;

import android.content.Context;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the channel's login data (RAW) that the game server verifies.
 */
public class WXChannelLoginAuthentication {
	private static WXChannelLoginAuthentication instance = null;

	private WXChannelLoginAuthentication()
	{
	}
	public static synchronized WXChannelLoginAuthentication getInstance(Context ctx)
	{
		if (null == instance) {
			instance = new WXChannelLoginAuthentication();
		}
		return instance;
	}
	public String getRAW_YaYaWan(String uid, String userName, String token, String version)
	{
		// A LinkedHashMap keeps insertion order, so the keys come out as uid, userName, token,
		// version, the same order the login test expects inside "raw".
		Map<String, String> raw = new LinkedHashMap<String, String>();
		raw.put("uid", uid);
		raw.put("userName", userName);
		raw.put("token", token);
		raw.put("version", version);
		return new JSONObject(raw).toString();
	}
}
