// Stand-in for the YaYaWan channel SDK (sign-in, billing), which can't be had here.
package com.yayawan.callback;

public interface YYWExitCallback {
	void onExit();
}
