/*
 * Tests how a feed item opens under each open-method preference. setUp serves reader-news.xml and
 * opens it in SearchableListActivity. click stores the preference, clicks the second row and
 * returns the intent that started. Intents for RssItemViewActivity are built and searched for the
 * WebView holding that item. The tests also cover switching between preview and full view, going
 * back, saving twice, and the share entry in the action dialog.
 */
package com.briretra.lib.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.briretra.libNews4a.R;
import com.briretra.stubs.StubServer;
import com.briretra.utils.IPref;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssItemViewActivityTest {
    StubServer server;
    SearchableListActivity list;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, Paths.get("stubs/data"));
        SearchableListActivityTest.freshDatabase();
        list = SearchableListActivityTest.open(SearchableListActivityTest.feed(server, "reader-news.xml"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The values used: 0 previews, 1 opens full view, 2 opens the browser. Position and id 1
     * select the second of the three items.
     */
    Intent click(int openMethod) {
        IPref.instance(list).setPref(R.string.default_open_method_label, openMethod);
        list.listView.performItemClick(null, 1, 1);
        return shadowOf(list).getNextStartedActivity();
    }

    static RssItemViewActivity open(Intent intent) {
        RssItemViewActivity a = Robolectric.buildActivity(RssItemViewActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The page showing the second item. */
    static WebView page(RssItemViewActivity a) {
        // The pager can hold several pages. A full-view page has loaded a URL ending in "hose"; a
        // preview page has loaded data containing "hose". The method returns null if no page
        // matches.
        for (int i = 0; i < a.viewPager.getChildCount(); i++) {
            WebView wv = (WebView) a.viewPager.getChildAt(i);
            String url = shadowOf(wv).getLastLoadedUrl();
            if (url != null ? url.endsWith("hose") : shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("hose"))
                return wv;
        }
        return null;
    }

    static String title(RssItemViewActivity a) {
        return ((TextView) a.findViewById(R.id.FeedViewTitle)).getText().toString();
    }

    @Test
    public void openMethodsPickPreviewFullViewOrBrowser() {
        // Method 2 starts ACTION_VIEW on the item's link.
        Intent browser = click(2);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://news.example.com/hose"), browser.getData());
        Intent full = click(1);
        assertTrue(full.getBooleanExtra(RssItemViewActivity.StartInFullKey, false));
        RssItemViewActivity a = open(full);
        // Index 1 of 3 items is shown one-based as "2/3".
        assertEquals("Full View 2/3", title(a));
        assertEquals("http://news.example.com/hose", shadowOf(page(a)).getLastLoadedUrl());

        Intent preview = click(0);
        assertEquals(RssItemViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(RssItemViewActivity.IndexKey, -1));
        a = open(preview);
        assertEquals("Preview 2/3", title(a));
        // The previous button carries the list's Title extra, "News".
        assertEquals("News", ((TextView) a.findViewById(R.id.previous)).getText().toString());
        WebView wv = page(a);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("Garden hose review"));

        shadowOf(a).clickMenuItem(R.id.browse_fullview);
        assertEquals("Full View 2/3", title(a));
        assertEquals("http://news.example.com/hose", shadowOf(wv).getLastLoadedUrl());
        shadowOf(a).clickMenuItem(R.id.browse_preview);
        assertEquals("Preview 2/3", title(a));
        // Two history entries give back somewhere to go, so one goBack call is expected.
        shadowOf(wv).pushEntryToHistory("http://news.example.com/hose");
        shadowOf(wv).pushEntryToHistory("http://news.example.com/more");
        shadowOf(a).clickMenuItem(R.id.browse_back);
        assertEquals(1, shadowOf(wv).getGoBackInvocations());

        shadowOf(a).clickMenuItem(R.id.save);
        assertEquals("Saved\n\nGarden hose review", ShadowToast.getTextOfLatestToast());
        // Action index 2 saves too, and the item is refused because it is already saved.
        a.onSelectAction(2);
        assertEquals("Already saved\n\nGarden hose review", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionDialogSharesTheItemWhateverEntriesItHides() {
        RssItemViewActivity a = open(click(0));
        a.findViewById(R.id.ActionMenu).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Nine entries; entry 7 shares the item through a chooser wrapping a send intent, with the
        // title as subject and the link as text.
        assertEquals(9, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(7);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Garden hose review", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://news.example.com/hose", send.getStringExtra(Intent.EXTRA_TEXT));

        // In SaveMode the dialog drops one entry, and Share moves from 7 to 6.
        Intent fromSaved = new Intent(click(0)).putExtra(RssItemViewActivity.SaveMode, true);
        a = open(fromSaved);
        a.findViewById(R.id.ActionMenu).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(8, dialog.getListView().getAdapter().getCount());
        assertEquals("Share", dialog.getListView().getAdapter().getItem(6));
        shadowOf(dialog).clickOnItem(6);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }
}
