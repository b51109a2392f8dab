package com.briretra.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Rows of LikeThisAppList by index: 0 rates the app, 1 sends feedback mail, any other is "later".
 */
class LikeThisAppListener implements DialogInterface.OnClickListener {
	final Activity activity;

	LikeThisAppListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == 0)
			AboutUtils.rateThisApp(activity);
		else if (which == 1)
			AboutUtils.sendFeedbackEmail(activity);
	}
}
