package com.briretra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Integer settings in the default SharedPreferences, each keyed by the text of a string resource.
 */
public class IPref {
	private static IPref instance;

	private final Context context;
	private final SharedPreferences preferences;

	private IPref(Context ctx) {
		context = ctx.getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * One per application; a new one only when the application differs (as in tests).
	 */
	public static synchronized IPref instance(Context ctx) {
		if (instance == null || instance.context != ctx.getApplicationContext())
			instance = new IPref(ctx);
		return instance;
	}

	public int getPref(int keyResId) {
		return preferences.getInt(context.getString(keyResId), 0);
	}

	public void setPref(int keyResId, int value) {
		preferences.edit().putInt(context.getString(keyResId), value).commit();
	}
}
