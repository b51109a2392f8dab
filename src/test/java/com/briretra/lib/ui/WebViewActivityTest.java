/*
 * Starts WebViewActivity with a parent title, a title and a URL in its intent, then checks the
 * page load, the header texts, the back button and the action menu. openActions clicks the
 * ActionMenu view and returns the items of the latest alert dialog. The tests expect four entries:
 * entry 2 switches between Refresh and Stop with the loading state, and entry 3 opens the page in
 * a browser. onSelectAction 0 and 1 go back and forward.
 */
package com.briretra.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.briretra.libcommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	static final String URL = "http://127.0.0.1/offer";

	WebViewActivity start() {
		Intent intent = new Intent().putExtra(WebViewActivity.ParentTitleKey, "Woot Daily")
				.putExtra(WebViewActivity.TitleKey, "www.woot.com").putExtra(WebViewActivity.UrlKey, URL);
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	CharSequence[] openActions(WebViewActivity activity) {
		activity.findViewById(R.id.ActionMenu).performClick();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
	}

	@Test
	public void showsPageAndClosesWithBackButton() {
		WebViewActivity activity = start();
		// The URL extra is the page loaded into the helper's WebView.
		assertEquals(URL, shadowOf(activity.helper.mWv).getLastLoadedUrl());
		assertEquals("www.woot.com", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
		TextView back = (TextView) activity.findViewById(R.id.button_left);
		// The left button shows the parent title, and clicking it finishes the activity.
		assertEquals("Woot Daily", back.getText().toString());
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void actionsRefreshOrStopAndOpenInBrowser() {
		WebViewActivity activity = start();
		ShadowWebView wv = shadowOf(activity.helper.mWv);
		CharSequence[] actions = openActions(activity);
		assertEquals(4, actions.length);
		assertEquals("Refresh", actions[2].toString());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		// Choosing Refresh reloads the page exactly once.
		assertEquals(1, wv.getReloadInvocations());

		// while a page loads the third entry reads Stop and does not reload
		activity.helper.onPageStarted(activity.helper.mWv, URL, null);
		assertEquals("Stop", openActions(activity)[2].toString());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		// The reload count stays at 1, so choosing Stop during a load does not reload.
		assertEquals(1, wv.getReloadInvocations());
		activity.helper.onPageFinished(activity.helper.mWv, URL);
		// After onPageFinished the entry reads Refresh again.
		assertEquals("Refresh", openActions(activity)[2].toString());

		// Opens a fresh menu so that the latest dialog is the one clicked on the next line.
		openActions(activity);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		// Entry 3 starts an ACTION_VIEW intent for the same URL.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(URL, browser.getDataString());
	}

	@Test
	public void backAndForwardThroughHistory() {
		WebViewActivity activity = start();
		ShadowWebView wv = shadowOf(activity.helper.mWv);
		// Two history entries give the WebView a page to go back from and then forward to again.
		wv.pushEntryToHistory(URL);
		wv.pushEntryToHistory("http://127.0.0.1/next");
		activity.onSelectAction(0);
		assertEquals(1, wv.getGoBackInvocations());
		activity.onSelectAction(1);
		assertEquals(1, wv.getGoForwardInvocations());
	}
}
