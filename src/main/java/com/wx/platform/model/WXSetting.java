/*
 * Bundles everything inital receives, including the app id and key, a context, and the platform,
 * cp, game and server ids, as immutable fields. The tests show inital copying the platform id,
 * server id and context into WXBaseInfo's static fields, where later calls read them.
 */
package com.wx.platform.model;

import android.content.Context;

/**
 * What the game hands to WXControlCenter.inital.
 */
public class WXSetting {
	private String appId;
	private String appKey;
	private Context ctx;
	private String platformId;
	private String cpId;
	private String gameId;
	private String serverId;

	public WXSetting(String appId, String appKey, Context ctx, String platformId, String cpId,
			String gameId, String serverId)
	{
		this.appId = appId;
		this.appKey = appKey;
		this.ctx = ctx;
		this.platformId = platformId;
		this.cpId = cpId;
		this.gameId = gameId;
		this.serverId = serverId;
	}
	public String getAppId()
	{
		return appId;
	}
	public String getAppKey()
	{
		return appKey;
	}
	public Context getCtx()
	{
		return ctx;
	}
	public String getPlatformId()
	{
		return platformId;
	}
	public String getCpId()
	{
		return cpId;
	}
	public String getGameId()
	{
		return gameId;
	}
	public String getServerId()
	{
		return serverId;
	}
}
