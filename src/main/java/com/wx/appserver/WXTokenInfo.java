/*
 * Holds the channel user's name, id and access token as plain mutable fields, each with its own
 * getter and setter.
 */
package com.wx.appserver;

/**
 * The channel user who signed in.
 */
public class WXTokenInfo {
	private String name;
	private String id;
	private String accessToken;

	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public String getAccessToken()
	{
		return accessToken;
	}
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
}
