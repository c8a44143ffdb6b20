// Stand-in for the YaYaWan channel SDK (sign-in, billing), which can't be had here.
package com.yayawan.callback;

public interface YYWAnimCallBack {
	void onAnimSuccess(String msg, Object arg1);

	void onAnimFailed(String msg, Object arg1);

	void onAnimCancel(String msg, Object arg1);
}
