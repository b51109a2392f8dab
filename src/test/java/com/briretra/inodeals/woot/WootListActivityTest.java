/*
 * Tests WootListActivity against a StubServer on a free port. woot.api.url is pointed at the
 * server before the activity is built, so its first load fetches the daily event list. Setup waits
 * until the title reads Woot Daily. row reads a rendered row's title, both sub-labels and whether
 * its preview shows. Tests cover switching event type by dialog and menu, a failed request and
 * opening an offer. They also cover the rules of mapSite2Link and WootListAdapter.buildPriceText,
 * reached by setting mEventTypeIndex directly.
 */
package com.briretra.inodeals.woot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briretra.inodeals.common.R;
import com.briretra.lib.ui.WebViewActivity;
import com.briretra.stubs.StubServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WootListActivityTest {
	StubServer server;
	WootListActivity activity;

	@Before
	public void setUp() throws Exception {
		server = new StubServer(0, Paths.get("stubs/data"));
		System.setProperty("woot.api.url", server.baseUrl());
		// The property must be set first, because building the activity starts its load from that
		// URL.
		activity = Robolectric.buildActivity(WootListActivity.class).setup().get();
		waitFor("Woot Daily");
	}

	@After
	public void tearDown() {
		System.clearProperty("woot.api.url");
		server.stop();
	}

	void waitFor(String title) throws InterruptedException {
		// Ends after 100 rounds of 50 ms, on the wanted title, or as soon as any toast appears. A
		// failed load therefore stops the wait early, and waitFor("never") relies on this.
		for (int i = 0; i < 100 && !title.equals(title()) && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	String title() {
		return activity.titleView.getText().toString();
	}

	String[] row(int position) {
		View v = activity.adapter.getView(position, null, (ListView) activity.findViewById(R.id.list));
		return new String[] {text(v, R.id.title), text(v, R.id.item_sub_lablel), text(v, R.id.item_sub_lablel2),
				String.valueOf(v.findViewById(R.id.preview_layout).getVisibility() == View.VISIBLE)};
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void listsFirstOfferOfEachDailyEvent() {
		// Four events, each shown by its first offer. Row 0 adds a percent off, row 1 shows none,
		// and row 2 has its preview hidden.
		assertEquals(4, activity.items.size());
		assertEquals("[Cordless Drill Kit, $20 60% off - www.woot.com, 18V with two batteries, true]",
				java.util.Arrays.toString(row(0)));
		assertEquals("[Cast Iron Skillet, $15 - home.woot.com, 12 inch, pre-seasoned, true]",
				java.util.Arrays.toString(row(1)));
		assertEquals("false", row(2)[3]);
	}

	@Test
	public void dialogChangesTypeAndCancelKeepsIt() throws Exception {
		activity.findViewById(R.id.action).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("[Refresh, Daily, Moofi, Reckoning, WootPlus]",
				java.util.Arrays.toString(shadowOf(dialog).getItems()));
		// Cancel closes the dialog with mEventTypeIndex still 0, the daily type.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(0, activity.mEventTypeIndex);

		activity.findViewById(R.id.action).performClick();
		// The dialog lists Refresh, Daily, Moofi, Reckoning, WootPlus, so choice 3 loads
		// Reckoning.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		waitFor("Woot Reckoning");
		assertEquals("Woot Reckoning", title());
		assertEquals(2, activity.items.size());
		assertEquals("$10", row(0)[1]);
	}

	@Test
	public void menuListsRefreshThenTypesAndChangesType() throws Exception {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(5, menu.size());
		// The menu mirrors the dialog, with refresh at index 0 and WootPlus at index 4.
		assertEquals(R.id.refresh, menu.getItem(0).getItemId());
		assertEquals("WootPlus", menu.getItem(4).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(4));
		waitFor("Woot WootPlus");
		assertEquals(2, activity.items.size());
		assertEquals("Robot Vacuum", row(1)[0]);
		assertEquals("$150 50% off", row(1)[1]);
	}

	@Test
	public void failedAnswerShowsErrorAndKeepsList() throws Exception {
		// A path the server lacks makes the next load, started by menu item 2, get a 404.
		System.setProperty("woot.api.url", server.baseUrl() + "missing/");
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.getItem(2));
		waitFor("never");
		// The toast is the download error text filled with 404, followed by " not found"; the
		// title and list keep the daily data.
		assertEquals(String.format(activity.getString(com.briretra.libcommon.R.string.aquery_donwload_error), 404) + " not found",
				ShadowToast.getTextOfLatestToast());
		assertEquals("Woot Daily", title());
		assertEquals(4, activity.items.size());
	}

	@Test
	public void tapOpensFirstOfferAtMappedLink() {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// Position 3 opens nothing. Position 0 opens WebViewActivity with the daily title as
		// parent, the site as title and the mapped link as URL.
		list.performItemClick(null, 3, 3);
		assertNull(shadowOf(activity).getNextStartedActivity());
		list.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Woot Daily", intent.getStringExtra(WebViewActivity.ParentTitleKey));
		assertEquals("www.woot.com", intent.getStringExtra(WebViewActivity.TitleKey));
		assertEquals("http://www.dpbolvw.net/click-5532156-10821038", intent.getStringExtra(WebViewActivity.UrlKey));
	}

	@Test
	public void mapSite2LinkRules() {
		assertEquals("http://www.jdoqocy.com/click-5532156-11105027", activity.mapSite2Link("tech.woot.com", "u"));
		assertEquals("http://wine.woot.com/x", activity.mapSite2Link("wine.woot.com", "http://wine.woot.com/x"));
		activity.mEventTypeIndex = 1;
		assertEquals("http://www.jdoqocy.com/click-5532156-10878267?url=http://www.woot.com/x"
				+ "?utm_campaign=api.woot.com&utm_source=Commission+Junction+Publisher+-+5532156&utm_medium=json",
				activity.mapSite2Link("www.woot.com", "http://www.woot.com/x"));
	}

	@Test
	public void buildPriceTextRules() {
		WootListAdapter adapter = activity.adapter;
		// Worked rules: an empty price gives empty text. A list price that is empty, NULL, 0 or
		// not a number drops the percent. 19.99 against 39.98 gives 50% off. With mEventTypeIndex
		// 2 the site suffix is left off, so 20 against 50 gives "$20 60% off".
		assertEquals("", adapter.buildPriceText("", "50", "s"));
		assertEquals("$20 - s", adapter.buildPriceText("20", "", "s"));
		assertEquals("$20 - s", adapter.buildPriceText("20", "NULL", "s"));
		assertEquals("$20 - s", adapter.buildPriceText("20", "0", "s"));
		assertEquals("$20 - s", adapter.buildPriceText("20", "abc", "s"));
		assertEquals("$19.99 50% off - s", adapter.buildPriceText("19.99", "39.98", "s"));
		activity.mEventTypeIndex = 2;
		assertEquals("$20 60% off", adapter.buildPriceText("20", "50", "s"));
	}
}
