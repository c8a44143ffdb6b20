// Stand-in for play800's data SDK, which can't be had here: it logs under the tag "play800".
package com.play800.data;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Play800DataSdk {
	private static final String TAG = "play800";

	public static void init(Context ctx, String site, String key, String aid)
	{
		Log.d(TAG, "init site=" + site + " aid=" + aid);
	}
	public static void event(Context ctx, String name, String... values)
	{
		Log.d(TAG, "event " + name + " " + Arrays.toString(values));
	}
}
