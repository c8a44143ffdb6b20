/*
 * Declares the five callbacks that report initialization, login, logout, payment and exit back to
 * the game, each carrying a result code and a message.
 */
package com.wx.platform;

/**
 * The game's listener, handed to WXControlCenter.inital.
 */
public interface WXCallBackListener {
	void OnInitializeListener(int code, String msg);

	void OnLoginListener(int code, String msg, String userInfo, String extra, String platformId,
			String serverId);

	void OnLogoutListener(int code, String msg);

	void OnPayProcessListener(int code, String msg, String orderId, String serverId, String extra1,
			String extra2);

	void OnExitListener(int code, String msg);
}
