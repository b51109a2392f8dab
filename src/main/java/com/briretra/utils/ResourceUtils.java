package com.briretra.utils;

import android.content.Context;

import java.io.File;

/**
 * Looks up the app's own resources by name, so the library code can read values that each app
 * defines.
 */
public class ResourceUtils {

	private static int getId(Context ctx, String name, String type) {
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}

	/**
	 * The app's string of that name, or null when it has none.
	 */
	public static String getAppResStr(Context ctx, String name) {
		int id = getId(ctx, name, "string");
		return id == 0 ? null : ctx.getString(id);
	}

	public static String formatMessage(Context ctx, int resId, Object... args) {
		return String.format(ctx.getString(resId), args);
	}

	public static String getAppDbName(Context ctx) {
		return getAppResStr(ctx, "db_name");
	}

	public static int getAppDbVer(Context ctx) {
		return ctx.getResources().getInteger(getId(ctx, "db_ver", "integer"));
	}

	/**
	 * The drawable of that name, 0 for a null name or one the app lacks.
	 */
	public static int getIconId(Context ctx, String name) {
		if (name == null)
			return 0;
		return getId(ctx, name, "drawable");
	}

	/**
	 * Deletes the files in the app's cache directory last changed more than days days ago (all of
	 * them for 0), in its folders too; the folders themselves stay. Returns how many files were deleted.
	 */
	public static int clearCache(Context ctx, int days) {
		long before = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
		return clearDir(ctx.getCacheDir(), before);
	}

	private static int clearDir(File dir, long before) {
		int count = 0;
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null)
			return 0;
		for (File f : files) {
			if (f.isDirectory()) {
				count += clearDir(f, before);
			} else if (f.lastModified() <= before && f.delete()) {
				count++;
			}
		}
		return count;
	}
}
