package com.briretra.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.briretra.libcommon.R;

/**
 * About and support helpers: app version and statistics, the store page, the feedback and paid-app
 * prompts.
 */
public class AboutUtils {

	/**
	 * Asks whether to get the app of that package, and opens its store page only when accepted.
	 */
	public static void promptForPaidApp(Activity activity, String packageName) {
		new AlertDialog.Builder(activity)
				.setTitle(com.briretra.libNews4a.R.string.paid_app_title)
				.setMessage(com.briretra.libNews4a.R.string.paid_app_message)
				.setPositiveButton(android.R.string.ok, new PaidAppDialogListener(activity, packageName))
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/**
	 * Offers the LikeThisAppList choices: rate the app, send feedback, or later.
	 */
	public static void AskFeedback(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.like_this_app_title)
				.setItems(R.array.LikeThisAppList, new LikeThisAppListener(activity))
				.show();
	}

	public static void rateThisApp(Activity activity) {
		showStorePage(activity, activity.getPackageName());
	}

	/**
	 * Opens the store page of the package; when nothing can open it, says so in a dialog.
	 */
	static void showStorePage(Activity activity, String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			new AlertDialog.Builder(activity)
					.setTitle(R.string.launch_rating_error_title)
					.setMessage(R.string.launch_rating_error_message)
					.setPositiveButton(android.R.string.ok, null)
					.show();
		}
	}

	public static void ShowFacebookPage(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(com.briretra.libNews4a.R.string.facebook_page_url)));
		activity.startActivity(intent);
	}

	/**
	 * The feedback mail to the support address, as About's Submit Feedback sends it.
	 */
	static void sendFeedbackEmail(Activity activity) {
		String appName = ResourceUtils.getAppResStr(activity, "app_name");
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getString(R.string.support_email) });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,
				ResourceUtils.formatMessage(activity, R.string.feedback_email_title, appName));
		emailIntent.putExtra(Intent.EXTRA_TEXT,
				ResourceUtils.formatMessage(activity, R.string.feedback_email_body, appName, getStatistics(activity, false)));
		try {
			activity.startActivity(emailIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "No Email service found", Toast.LENGTH_SHORT).show();
		}
	}

	public static String getAppVersion(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return ctx.getString(R.string.unable_to_retrieve_app_version);
		}
	}

	/**
	 * App name and version, Android version, device model, available memory and package, one per
	 * line (joined with <br> for html).
	 */
	public static String getStatistics(Context ctx, boolean html) {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
		String[] lines = {
				ResourceUtils.getAppResStr(ctx, "app_name") + " " + getAppVersion(ctx),
				ctx.getString(R.string.android_version, Build.VERSION.RELEASE),
				ctx.getString(R.string.product_model, Build.MANUFACTURER + " " + Build.MODEL),
				ctx.getString(R.string.memory_available, mi.availMem / (1024 * 1024)),
				ctx.getString(R.string.package_info, ctx.getPackageName()) };
		StringBuilder sb = new StringBuilder();
		for (String line : lines) {
			if (sb.length() > 0)
				sb.append(html ? "<br>\n" : "\n");
			sb.append(line);
		}
		return sb.toString();
	}
}
