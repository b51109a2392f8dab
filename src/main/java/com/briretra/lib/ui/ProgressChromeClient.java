/*
 * Mirrors WebView load progress onto the helper's shared progress bar, showing it while loading
 * and hiding it at 100.
 */
package com.briretra.lib.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	final WvcHelper helper;
	ProgressChromeClient(WvcHelper h) {
		helper = h;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (helper.mProgressBar != null) {
			if (newProgress < 100 && helper.mProgressBar.getVisibility() == View.GONE) {
				helper.mProgressBar.setVisibility(View.VISIBLE);
			}
			// The progress is set before the 100 check, so a finished load leaves the bar full
			// while it is hidden.
			helper.mProgressBar.setProgress(newProgress);

			if (newProgress == 100) {
				helper.mProgressBar.setVisibility(View.GONE);
			}
		}
	}

}
