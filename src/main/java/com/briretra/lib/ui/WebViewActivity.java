package com.briretra.lib.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briretra.libcommon.R;

/**
 * Shows one web page: the url under UrlKey, the title under TitleKey, and a back button labelled
 * with ParentTitleKey. The action button lists webview_actions: back, forward, refresh (stop while
 * loading) and open in the browser.
 */
public class WebViewActivity extends Activity {
	public static String ParentTitleKey = "com.briretra.lib.ui.WebViewActivity.parentTitle";
	public static String TitleKey = "com.briretra.lib.ui.WebViewActivity.title";
	public static String UrlKey = "com.briretra.lib.ui.WebViewActivity.url";

	WvcHelper helper;
	View.OnClickListener actionMenuListener = new ActionMenuClickListener(this);
	DialogInterface.OnClickListener actionSelectListener = new ActionSelectListener(this);
	View.OnClickListener finishListener = new FinishClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar1);
		helper = new WvcHelper(pb);
		helper.setupWebView((WebView) findViewById(R.id.webview));

		TextView title = (TextView) findViewById(R.id.title_tv);
		title.setText(getIntent().getStringExtra(TitleKey));

		Button back = (Button) findViewById(R.id.button_left);
		String parentTitle = getIntent().getStringExtra(ParentTitleKey);
		if (parentTitle != null) {
			back.setText(parentTitle);
		}
		back.setOnClickListener(finishListener);

		findViewById(R.id.ActionMenu).setOnClickListener(actionMenuListener);

		String url = getIntent().getStringExtra(UrlKey);
		if (url != null) {
			helper.mWv.loadUrl(url);
		}
	}

	/**
	 * which is the index in webview_actions: 0 back, 1 forward, 2 refresh or stop, 3 browser.
	 */
	public void onSelectAction(int which) {
		WebView wv = helper.mWv;
		if (which == 0) {
			if (wv.canGoBack()) wv.goBack();
		}
		else if (which == 1) {
			if (wv.canGoForward()) wv.goForward();
		}
		else if (which == 2) {
			// A hidden bar means nothing is loading, so the page reloads; otherwise it stops.
			if (helper.mProgressBar.getVisibility() == View.GONE)
				wv.reload();
			else
				wv.stopLoading();
		}
		else if (which == 3) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wv.getUrl())));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (helper != null && helper.mWv != null) {
			helper.mWv.destroy();
		}
	}
}
