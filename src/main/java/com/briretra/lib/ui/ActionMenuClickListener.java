/*
 * Opens an Action dialog of the webview_actions strings on click, and passes the chosen item to
 * the activity's select listener.
 */
package com.briretra.lib.ui;

import android.app.AlertDialog;
import android.view.View;

import com.briretra.libcommon.R;

class ActionMenuClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	ActionMenuClickListener(WebViewActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		String[] actions = activity.getResources().getStringArray(R.array.webview_actions);
		// A gone progress bar means loading has ended. Until then the third item reads Stop, so
		// the array needs three or more entries.
		boolean isDone = (activity.helper.mProgressBar.getVisibility() == View.GONE);
		if (!isDone)
			actions[2] = "Stop";

		AlertDialog.Builder b = new AlertDialog.Builder(activity);
		b.setIcon(android.R.drawable.ic_menu_set_as);
		b.setItems(actions, activity.actionSelectListener);
		b.setTitle("Action");
		b.create().show();

	}

}// END - Action menu click listener
