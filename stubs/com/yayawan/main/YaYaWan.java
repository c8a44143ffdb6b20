// Stand-in for the YaYaWan channel SDK (sign-in, billing), which can't be had here.
// Each call logs its name and values under the tag "YaYaWan". Login answers with the user of
// signIn; pay answers unpaid unless a test called setPaid(true); exit answers as if confirmed.
package com.yayawan.main;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallback;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

import java.util.Arrays;

public class YaYaWan {
	private static final YaYaWan instance = new YaYaWan();
	private YYWUser user;
	private boolean paid;

	public static YaYaWan getInstance()
	{
		return instance;
	}
	/** The player signs in on the channel; null signs out. */
	public void signIn(YYWUser user)
	{
		this.user = user;
	}
	/** For tests only. */
	public void setPaid(boolean paid)
	{
		this.paid = paid;
	}
	private static void log(String name, Object... values)
	{
		Log.d("YaYaWan", name + " " + Arrays.toString(values));
	}
	public void anim(Activity activity, YYWAnimCallBack callBack)
	{
		log("anim");
		callBack.onAnimSuccess("anim", null);
	}
	public void initSdk(Activity activity)
	{
		log("initSdk");
	}
	public void login(Activity activity, YYWUserCallBack callBack)
	{
		log("login", user == null ? null : user.uid);
		if (user == null) {
			callBack.onLoginFailed("no user signed in", null);
		} else {
			callBack.onLoginSuccess(user, null);
		}
	}
	public void pay(Activity activity, YYWOrder order, YYWPayCallBack callBack)
	{
		log("pay", order.id, order.goods, order.money);
		if (paid) {
			callBack.onPaySuccess(user, order, null);
		} else {
			callBack.onPayFailed("unpaid", null);
		}
	}
	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName)
	{
		log("setRoleData", roleId, roleName, roleLevel, zoneId, zoneName);
	}
	public void setData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName, String createTime, String type)
	{
		log("setData", roleId, roleName, roleLevel, zoneId, zoneName, createTime, type);
	}
	public void logout(Activity activity)
	{
		log("logout");
	}
	public void exit(Activity activity, YYWExitCallback callBack)
	{
		log("exit");
		callBack.onExit();
	}
	public void onCreate(Activity activity)
	{
		log("onCreate");
	}
	public void onStop(Activity activity)
	{
		log("onStop");
	}
	public void onResume(Activity activity)
	{
		log("onResume");
	}
	public void onPause(Activity activity)
	{
		log("onPause");
	}
	public void onRestart(Activity activity)
	{
		log("onRestart");
	}
	public void onDestroy(Activity activity)
	{
		log("onDestroy");
	}
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		log("onActivityResult", requestCode, resultCode, data);
	}
	public void onNewIntent(Intent intent)
	{
		log("onNewIntent", intent);
	}
}
