/*
 * Configures a WebView and tracks its page loads through one progress bar that other listeners
 * also read. setupWebView must run first: it stores the view, registers this object as the page
 * client and attaches a ProgressChromeClient that uses the same bar. A page start shows the bar,
 * and a page finish or a load error hides it.
 */
package com.briretra.lib.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WvcHelper extends WebViewClient {
	/**
	 * May be null, so every callback here checks it before touching it.
	 */
	public ProgressBar mProgressBar = null;
	public WebView mWv = null;
	
	public WvcHelper(ProgressBar pb) {
		mProgressBar = pb;
	}

	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.GONE);
		}
	}

	public void setupWebView(WebView wv) {
		mWv = wv;
		mWv.setWebViewClient(this);
		mWv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWv.getSettings().setBuiltInZoomControls(true);
		// On API 17 and up only the on-screen zoom buttons are hidden. API 11 to 16 also enables
		// smooth transitions, and older versions keep the defaults.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			mWv.getSettings().setDisplayZoomControls(false);
		}
		else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			mWv.getSettings().setEnableSmoothTransition(true);
			mWv.getSettings().setDisplayZoomControls(false);
		}		
		mWv.getSettings().setJavaScriptEnabled(true);
		mWv.setWebChromeClient(new ProgressChromeClient(this));

	}

}
