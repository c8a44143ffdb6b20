// Stand-in for the YaYaWan channel SDK (sign-in, billing), which can't be had here.
package com.yayawan.callback;

import com.yayawan.domain.YYWUser;

public interface YYWUserCallBack {
	void onLogout(Object arg0);

	void onLoginSuccess(YYWUser user, Object arg1);

	void onLoginFailed(String msg, Object arg1);

	void onCancel();
}
