package com.briretra.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The paid-app prompt's accept button: opens the package's store page.
 */
class PaidAppDialogListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final String packageName;

	PaidAppDialogListener(Activity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	public void onClick(DialogInterface dialog, int which) {
		AboutUtils.showStorePage(activity, packageName);
	}
}
