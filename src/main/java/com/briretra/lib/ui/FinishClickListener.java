/*
 * Closes the owning WebViewActivity by calling its finish method whenever the attached view is
 * clicked.
 */
package com.briretra.lib.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	FinishClickListener (WebViewActivity a) {
		activity = a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
