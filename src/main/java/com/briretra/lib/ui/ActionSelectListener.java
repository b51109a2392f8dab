/*
 * Forwards the index picked in the action dialog to the activity's onSelectAction, then dismisses
 * the dialog.
 */
package com.briretra.lib.ui;

import android.content.DialogInterface;

class ActionSelectListener implements DialogInterface.OnClickListener {
	final WebViewActivity activity;
	ActionSelectListener(WebViewActivity a) { activity = a;}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onSelectAction(which);
		dialog.dismiss();
	}

}
