/*
 * Drives the deals screens end to end under Robolectric; each test points groupon.api.url at a
 * StubServer that serves files from stubs/data. Tests cover choosing a city and keeping it in
 * default preferences, and switching channel by dialog and by menu. They also cover refresh and
 * failure handling, and the GroupDealActivity page: its HTML, buying with one or several options,
 * browser navigation and sharing. The activities load over a socket off the main thread, so
 * assertions go through waitUntil. It sleeps and drains the main looper until a condition holds or
 * about ten seconds pass.
 */
package com.briretra.inodeals.groupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briretra.inodeals.common.R;
import com.briretra.stubs.StubServer;
import com.briretra.utils.DateUtils;

import java.nio.file.Paths;
import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrouponListActivityTest {
    static final String BUY = "http://deals.example.com/buy/";
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which baseUrl then carries. The property must
        // be set before any activity is built.
        server = new StubServer(0, Paths.get("stubs/data"));
        System.setProperty("groupon.api.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later tests in the same JVM from reading the URL of a
        // stopped server.
        System.clearProperty("groupon.api.url");
        server.stop();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 200 rounds of 50 ms, leaving the caller's own assertion to
        // report the failure. Idling the main looper each round runs callbacks posted by
        // background loads so the views reflect them.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.list);
    }

    /** Deal count, first deal's title and the screen title. */
    static String shown(GrouponListActivity a) {
        ListView lv = list(a);
        int count = lv.getAdapter().getCount();
        // getView with a null convertView inflates a fresh row; an empty list yields "0 " then the
        // separator and screen title.
        String first = count == 0 ? "" : text(lv.getAdapter().getView(0, null, lv), R.id.title);
        return count + " " + first + " | " + ((TextView) a.findViewById(R.id.title)).getText();
    }

    static void assertShown(String expected, GrouponListActivity a) throws InterruptedException {
        // Waits for the exact text, then asserts again so a timeout fails with a readable
        // expected/actual message.
        waitUntil(() -> expected.equals(shown(a)));
        assertEquals(expected, shown(a));
    }

    static GrouponListActivity openList(String cityId) {
        // commit writes synchronously, so the Id is stored before the activity reads it. A saved
        // Id makes the list load directly instead of asking for a city.
        prefs().edit().putString("Id", cityId).commit();
        return Robolectric.buildActivity(GrouponListActivity.class).setup().get();
    }

    @Test
    public void picksCitySavesItAndListsItsDeals() throws Exception {
        GrouponListActivity list = Robolectric.buildActivity(GrouponListActivity.class).setup().get();
        // With no city Id saved, the first start asks for a city through startActivityForResult.
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(GrouponSelectCityActivity.class.getName(), pick.getComponent().getClassName());

        // Building the picker from the captured intent passes along any extras the list put on it.
        GrouponSelectCityActivity city = Robolectric.buildActivity(GrouponSelectCityActivity.class, pick).setup().get();
        ListView cities = (ListView) city.findViewById(R.id.searchable_list);
        // Seven divisions come from the served data; the row at index 6 shows Toronto's name and
        // country in its two columns.
        waitUntil(() -> cities.getAdapter().getCount() == 7);
        View toronto = cities.getAdapter().getView(6, null, cities);
        assertEquals("Toronto Canada", text(toronto, R.id.left_column) + " " + text(toronto, R.id.right_column));

        ((EditText) city.findViewById(R.id.search_field)).setText("NEW");
        waitUntil(() -> cities.getAdapter().getCount() == 2);
        assertEquals("Newark", ((Division) cities.getAdapter().getItem(1)).m_Name);
        // Position 0 is New York; the click must set RESULT_OK and finish the picker.
        cities.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertTrue(city.isFinishing());

        // Feeds the picker's result back to the list as the framework would, which makes the list
        // save the city and load its deals.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertShown("2 Harbor Sunset Cruise | Groupon Deals - new-york", list);
        // The pick stores both the division id and its display name.
        assertEquals("new-york New York", prefs().getString("Id", null) + " " + prefs().getString("City", null));
        View row = list(list).getAdapter().getView(0, null, list(list));
        assertEquals("Sunset Cruise", text(row, R.id.item_sub_lablel));
        // The second sub-label joins price, percent off and sold count with " - ".
        assertEquals("$30.00 - 40% off - 80 sold", text(row, R.id.item_sub_lablel2));

        // A second start finds the saved Id, so it starts no picker and shows the same deals.
        GrouponListActivity again = Robolectric.buildActivity(GrouponListActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        assertShown("2 Harbor Sunset Cruise | Groupon Deals - new-york", again);
    }

    @Test
    public void channelDialogAndMenuChangeTheDeals() throws Exception {
        GrouponListActivity list = openList("chicago");
        assertShown("4 $20 for $40 Worth of Deep-Dish Pizza | Groupon Deals - chicago", list);
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());

        // The action dialog offers five choices; choice 2 switches to the goods channel, whose
        // name replaces the city title.
        list.findViewById(R.id.action).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(5, shadowOf(dialog).getItems().length);
        shadowOf(dialog).clickOnItem(2);
        assertShown("1 Wireless Headphones from $39 | goods", list);

        shadowOf(list).clickMenuItem(R.id.groupon_Occasions);
        assertShown("1 Wine Tasting for Two | occasions", list);

        // groupon_main returns to the city list loaded at start.
        shadowOf(list).clickMenuItem(R.id.groupon_main);
        assertShown("4 $20 for $40 Worth of Deep-Dish Pizza | Groupon Deals - chicago", list);

        list.findViewById(R.id.action).performClick();
        // Dialog choice 4 and the groupon_city menu item both open the city picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals(GrouponSelectCityActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(list).clickMenuItem(R.id.groupon_city);
        assertNotNull(shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void refreshReloadsPastTheCacheAndAFailedRequestShowsAToast() throws Exception {
        GrouponListActivity list = openList("chicago");
        assertShown("4 $20 for $40 Worth of Deep-Dish Pizza | Groupon Deals - chicago", list);
        // With the server stopped, re-selecting the main list must raise no toast and keep four
        // deals. Refresh, by contrast, must try the network and fail.
        server.stop();
        // A one-element array lets the anonymous observer change a counter held by the enclosing
        // method.
        int[] changes = {0};
        list(list).getAdapter().registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        shadowOf(list).clickMenuItem(R.id.groupon_main);
        waitUntil(() -> changes[0] > 0 || ShadowToast.getLatestToast() != null);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(4, list(list).getAdapter().getCount());

        shadowOf(list).clickMenuItem(R.id.refresh);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The failed refresh shows a toast containing -101 while the four deals already loaded
        // stay listed.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("-101"));
        assertEquals(4, list(list).getAdapter().getCount());
    }

    /** Opens the deal at position of Chicago's list, as a tap on it does. */
    GroupDealActivity openDeal(int position) throws InterruptedException {
        GrouponListActivity list = openList("chicago");
        waitUntil(() -> list(list).getAdapter().getCount() == 4);
        list(list).performItemClick(null, position, position);
        // Takes the intent the tap started, which carries the selected deal to GroupDealActivity.
        Intent open = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(GroupDealActivity.class, open).setup().get();
    }

    static WebView web(GroupDealActivity page) {
        return (WebView) page.findViewById(R.id.groupon_result);
    }

    @Test
    public void dealPageShowsTheDealAndBuysItsOnlyOption() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is swapped only while the page builds and the expected end time is
        // formatted, so both format the same instant in one zone. The finally block restores it
        // for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        GroupDealActivity page;
        String endsAt;
        try {
            page = openDeal(0);
            endsAt = DateUtils.formatDate(new Date(Instant.parse("2030-06-30T23:59:59Z").toEpochMilli()));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The page renders through loadDataWithBaseURL, so the test checks fragments of the
        // generated HTML.
        String html = shadowOf(web(page)).getLastLoadDataWithBaseURL().data;
        for (String part : new String[] {endsAt, "<h2>$20 for $40 Worth of Deep-Dish Pizza</h2>",
                "50% off - $20 - 120 sold", "<li>Hand-stretched crust</li>", "Valid for dine-in only.",
                "Lakeshore Pizzeria<br />Chicago<br />100 Lake Shore Dr<br />Chicago, IL 60601",
                "<a href=\"http://lakeshore-pizza.example.com\">", "<p>A family pizzeria baking since 1962.</p>",
                server.baseUrl() + "images/chicago-pizza.jpg"})
            assertTrue(part, html.contains(part));
        // An active deal's page must carry no sold-out banner, no N/A value and no unfilled %s
        // specifier.
        assertFalse(html.contains("SOLD OUT") || html.contains("N/A") || html.contains("%s"));

        page.findViewById(R.id.buy_now).performClick();
        // A deal with one option loads that option's buy URL straight into the WebView.
        assertEquals(BUY + "chicago-pizza-1", shadowOf(web(page)).getLastLoadedUrl());

        // Deal 3 of the Chicago list is sold out, so its page carries the SOLD OUT marker.
        String soldOut = shadowOf(web(openDeal(3))).getLastLoadDataWithBaseURL().data;
        assertTrue(soldOut.contains("SOLD OUT"));
    }

    @Test
    public void buyWithSeveralOptionsLoadsTheChosenOne() throws Exception {
        GroupDealActivity page = openDeal(1);
        page.findViewById(R.id.buy_now).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With several options, buy shows a dialog whose view is a ListView of the three options.
        ListView options = (ListView) shadowOf(dialog).getView();
        assertEquals(3, options.getAdapter().getCount());
        View row = options.getAdapter().getView(1, null, options);
        assertEquals("White Headphones", text(row, R.id.item_lablel));
        assertEquals("$42.00 - 57% off - 80 sold", text(row, R.id.item_sub_lablel));

        // Choosing a row closes the dialog and loads that option's buy URL into the page's
        // WebView.
        options.performItemClick(row, 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals(BUY + "chicago-headphones-2", shadowOf(web(page)).getLastLoadedUrl());
    }

    @Test
    public void menuBrowsesAndSendsTheDeal() throws Exception {
        GroupDealActivity page = openDeal(0);
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        // Eight menu items; browse_refresh is hidden while the page shows the deal.
        assertEquals(8, menu.size());
        assertFalse(menu.findItem(R.id.browse_refresh).isVisible());

        shadowOf(page).clickMenuItem(R.id.buy_now);
        assertEquals(BUY + "chicago-pizza-1", shadowOf(web(page)).getLastLoadedUrl());
        // Two history entries let back and forward proceed; each is then invoked exactly once.
        shadowOf(web(page)).pushEntryToHistory("about:blank");
        shadowOf(web(page)).pushEntryToHistory(BUY + "chicago-pizza-1");
        shadowOf(page).clickMenuItem(R.id.browse_back);
        shadowOf(page).clickMenuItem(R.id.browse_forward);
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertEquals(1, shadowOf(web(page)).getGoForwardInvocations());
        // Home clears history and reloads the deal HTML, not a URL.
        shadowOf(page).clickMenuItem(R.id.browse_home);
        assertTrue(shadowOf(web(page)).wasClearHistoryCalled());
        assertTrue(shadowOf(web(page)).getLastLoadDataWithBaseURL().data.contains("Deep-Dish"));

        // Every share route sends the same link: a fixed click link with the buy URL
        // percent-encoded as its url parameter.
        String link = "http://www.anrdoezrs.net/click-PUBLISHER_ID-AD_ID?url=http%3A%2F%2Fdeals.example.com%2Fbuy%2Fchicago-pizza-1";
        shadowOf(page).clickMenuItem(R.id.feed_sms);
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(link, sms.getStringExtra("sms_body"));
        shadowOf(page).clickMenuItem(R.id.feed_email);
        Intent email = shadowOf(page).getNextStartedActivity();
        assertEquals("$20 for $40 Worth of Deep-Dish Pizza", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The email body is the deal's fine print, a newline, then the link.
        assertEquals("Valid for dine-in only. Limit 1 per table.\n" + link, email.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(page).clickMenuItem(R.id.feed_send);
        // feed_send starts a chooser, so the shared intent sits in its EXTRA_INTENT extra.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
