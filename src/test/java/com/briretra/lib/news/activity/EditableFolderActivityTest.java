/*
 * Robolectric tests for the editable folder list. Each test seeds NewsTable through row or
 * FolderDb.insert, opens EditableFolderActivity with open, then drives clicks, dialogs and touch
 * events. It checks the in-memory m_List and usually a freshly opened activity too, so that
 * changes are seen to reach the database. A StubServer serves feeds from stubs/data, and setUp
 * resets the DataBaseHelper singleton before every test. Results from EditFeedActivity are handed
 * back by hand through receiveResult.
 */
package com.briretra.lib.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briretra.lib.database.DataBaseHelper;
import com.briretra.lib.ui.WebViewActivity;
import com.briretra.libNews4a.R;
import com.briretra.stubs.StubServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditableFolderActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started on port 0, and url() builds addresses from baseUrl rather than
        // from a fixed port.
        server = new StubServer(0, Paths.get("stubs/data"));
        // Without this reset the helper built for an earlier test's application would be reused,
        // and its rows would leak into this test.
        SearchableListActivityTest.freshDatabase();
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each one must be stopped here.
        server.stop();
    }

    /** A row as the shipped database holds it, at its display order. */
    static long row(String title, String url, int type, long parent, int order) {
        ContentValues v = new ContentValues();
        v.put("TITLE", title);
        v.put("SUBTITLE", title + " sub");
        v.put("RSSURL", url);
        v.put("TYPE", type);
        v.put("PARENTINDEX", parent);
        v.put("DISPLAYORDER", order);
        // SUBTITLE is derived as title plus " sub", which the first test reads back as "Deals
        // sub". The returned row id is what callers pass as parent for nested rows; parent -1
        // marks a top-level row throughout.
        return DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("NewsTable", null, v);
    }

    static EditableFolderActivity open(Intent intent) {
        // setup() drives create, start and resume; idle() then runs whatever the activity posted
        // to the main looper, so its list is in place before the test reads it.
        EditableFolderActivity a = Robolectric.buildActivity(EditableFolderActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> titles(List folders) {
        List<String> titles = new ArrayList<String>();
        // The lists are raw, so each element is cast to FolderDb; any other element type fails
        // here with ClassCastException.
        for (Object f : folders)
            titles.add(((FolderDb) f).m_Title);
        return titles;
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    String url(String name) {
        return server.baseUrl() + "feeds/" + name;
    }

    static Intent click(EditableFolderActivity a, int position) {
        // getChildAt counts visible children only, so position must be on screen; position doubles
        // as the id. The result is null if the click started nothing.
        list(a).performItemClick(list(a).getChildAt(position), position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    static EditFeedActivity load(EditFeedActivity e, String url, String title) throws Exception {
        e.urlField.setText(url);
        e.titleField.setText(title);
        // Clearing old toasts keeps a toast from an earlier load from ending the wait below at
        // once.
        ShadowToast.reset();
        e.findViewById(R.id.get_button).performClick();
        // Polls up to 100 times at 50 ms, about 5 s, until the save button shows (loaded) or a
        // toast appears (failed). Each round idles the main looper so posted download results are
        // delivered; on timeout it returns anyway and the caller's assertions fail.
        for (int i = 0; i < 100 && e.saveButton.getVisibility() != View.VISIBLE && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return e;
    }

    @Test
    public void listsRowsAndOpensFeedsPagesAndFolders() {
        // Three top-level rows at orders 1 to 3, plus "Inner" nested under the folder's id.
        row("Deals", url("deals.rss"), FolderDb.RssFeed, -1, 1);
        row("Shop", "http://shop.example.com/", FolderDb.Webpage, -1, 2);
        long folder = row("More", null, FolderDb.RssFolder, -1, 3);
        row("Inner", url("tech.atom"), FolderDb.RssFeed, folder, 1);
        // With no intent the activity lists only parent -1 rows, in display order, so "Inner" is
        // absent.
        EditableFolderActivity a = open(null);
        assertEquals(Arrays.asList("Deals", "Shop", "More"), titles(a.m_List));
        assertEquals("Deals sub", text(list(a).getChildAt(0), R.id.item_sub_lablel));

        // Each row type starts a different screen: a feed opens a SimpleList with its URL and
        // title, a Webpage opens WebViewActivity, and a folder opens another
        // EditableFolderActivity.
        Intent feed = click(a, 0);
        assertEquals(SearchableListActivity.class.getName(), feed.getComponent().getClassName());
        assertTrue(feed.getBooleanExtra("com.briretra.SearchableListActivity.SimpleList", false));
        assertEquals(url("deals.rss"), feed.getStringExtra("com.briretra.SearchableListActivity.URL"));
        assertEquals("Deals", feed.getStringExtra("com.briretra.SearchableListActivity.Title"));
        Intent page = click(a, 1);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://shop.example.com/", page.getStringExtra(WebViewActivity.UrlKey));
        Intent sub = click(a, 2);
        assertEquals(EditableFolderActivity.class.getName(), sub.getComponent().getClassName());
        // Opening the folder's intent lists only its child and shows the folder's title in the
        // header.
        EditableFolderActivity inner = open(sub);
        assertEquals(Arrays.asList("Inner"), titles(inner.m_List));
        assertEquals("More", ((TextView) inner.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void addsAFeedPreviewedFromTheServerAndRefusesItTwice() throws Exception {
        EditableFolderActivity a = open(null);
        // Outside edit mode the second button reads "Add" and starts the editor for a result.
        assertEquals("Add", a.unhideButton.getText().toString());
        a.unhideButton.performClick();
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        EditFeedActivity e = Robolectric.buildActivity(EditFeedActivity.class, add.intent).setup().get();
        // The list was opened at top level, so the new feed's parent is -1 and save stays hidden
        // until a feed loads.
        assertEquals(-1, e.parentId);
        assertEquals(View.GONE, e.saveButton.getVisibility());

        // A feed the server cannot deliver leaves save hidden and shows the failure toast.
        load(e, url("missing.rss"), "Gone");
        assertEquals(View.GONE, e.saveButton.getVisibility());
        assertEquals("Unable to load the feed", ShadowToast.getTextOfLatestToast());

        load(e, url("deals.rss"), "Deals");
        assertEquals(3, e.adapter.getCount());
        ListView preview = list(e);
        assertEquals("Half-price headphones", text(e.adapter.getView(0, null, preview), R.id.item_lablel));
        // Saving the same URL twice is refused, and only one row is stored.
        e.saveButton.performClick();
        assertEquals("Feed added", ShadowToast.getTextOfLatestToast());
        e.saveButton.performClick();
        assertEquals("URL already added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FolderDb.getFolders(e, null, false).size());

        // Clear resets URL and title to null and hides save again.
        e.findViewById(R.id.clear_button).performClick();
        assertNull(e.getUrl());
        assertNull(e.getFeedTitle());
        assertEquals(View.GONE, e.saveButton.getVisibility());
        e.findViewById(R.id.cancel_button).performClick();
        assertTrue(e.isFinishing());
        // After the earlier save, leaving by cancel still reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());

        // The returned result makes the folder list reload, and the new feed shows with its URL.
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("Deals"), titles(a.m_List));
        assertEquals(url("deals.rss"), ((FolderDb) a.m_List.get(0)).m_URL);
    }

    @Test
    public void editsAndDeletesFeedsButNotFolders() throws Exception {
        row("Deals", url("deals.rss"), FolderDb.RssFeed, -1, 1);
        row("Shop", "http://shop.example.com/", FolderDb.Webpage, -1, 2);
        row("More", null, FolderDb.RssFolder, -1, 3);
        EditableFolderActivity a = open(null);
        ListView lv = list(a);
        // A long click on a folder (position 2) returns false, so folders get no edit or delete
        // menu.
        assertFalse(lv.getOnItemLongClickListener().onItemLongClick(lv, null, 2, 2));

        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        // Item 0 of the long-click dialog starts the editor for this feed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        EditFeedActivity e = Robolectric.buildActivity(EditFeedActivity.class, edit.intent).setup().get();
        // The editor opens pre-filled with the existing title and is not in new-feed mode.
        assertEquals("Deals", e.getFeedTitle());
        assertFalse(e.isNewFeed());
        // Loading a different URL and title, then saving, finishes the editor with the new URL in
        // its result.
        load(e, url("tech.atom"), "Tech deals").saveButton.performClick();
        assertTrue(e.isFinishing());
        Intent result = shadowOf(e).getResultIntent();
        assertEquals(url("tech.atom"), result.getStringExtra(EditFeedActivity.UrlKey));
        shadowOf(a).receiveResult(edit.intent, shadowOf(e).getResultCode(), result);
        // The edited row keeps its place: "Deals" becomes "Tech deals" at position 0.
        assertEquals(Arrays.asList("Tech deals", "Shop", "More"), titles(a.m_List));
        assertEquals(url("tech.atom"), ((FolderDb) a.m_List.get(0)).m_URL);

        // Item 1 of the dialog asks to delete "Shop". The first pass answers Negative and nothing
        // changes; the second answers Positive and the row goes.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
        }
        // Only "Shop" is gone, from the list, the adapter and the database, and a fresh open
        // agrees.
        assertEquals(Arrays.asList("Tech deals", "More"), titles(a.m_List));
        assertEquals(2, lv.getAdapter().getCount());
        assertFalse(FolderDb.doesExist(a, "http://shop.example.com/"));
        assertEquals(Arrays.asList("Tech deals", "More"), titles(open(null).m_List));
    }

    @Test
    public void hidesAndUnhidesRowsInEditMode() {
        row("Deals", url("deals.rss"), FolderDb.RssFeed, -1, 1);
        row("Tech", url("tech.atom"), FolderDb.RssFeed, -1, 2);
        EditableFolderActivity a = open(null);
        // Edit mode relabels the buttons Done and Unhide, and rows switch to the edit_row layout
        // with a visible X image directly inside the row.
        a.editButton.performClick();
        idle();
        assertEquals("Done", a.editButton.getText().toString());
        assertEquals("Unhide", a.unhideButton.getText().toString());
        View editRow = list(a).getChildAt(0);
        assertEquals(R.id.edit_row, editRow.getId());
        ImageView x = (ImageView) editRow.findViewById(R.id.bttn_delete);
        assertSame(editRow, x.getParent());
        assertEquals(View.VISIBLE, x.getVisibility());
        assertNotNull(x.getDrawable());
        // The X hides "Deals" rather than deleting it, since it shows up below in the Unhide
        // dialog; a fresh open also leaves it out.
        x.performClick();
        assertEquals(Arrays.asList("Tech"), titles(a.m_List));
        assertEquals(Arrays.asList("Tech"), titles(open(null).m_List));

        a.unhideButton.performClick();
        AlertDialog hidden = ShadowAlertDialog.getLatestAlertDialog();
        ListView hiddenList = hidden.getListView();
        // The Unhide dialog lists only hidden rows. Its rows have no grabber and show the system
        // add icon in place of the X.
        assertEquals(1, hiddenList.getAdapter().getCount());
        View hiddenRow = hiddenList.getAdapter().getView(0, null, hiddenList);
        assertEquals("Deals", text(hiddenRow, R.id.item_lablel));
        View grabber = hiddenRow.findViewById(R.id.icon);
        assertSame(hiddenRow, grabber.getParent());
        assertEquals(View.GONE, grabber.getVisibility());
        x = (ImageView) hiddenRow.findViewById(R.id.bttn_delete);
        assertSame(hiddenRow, x.getParent());
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(x.getDrawable()).getCreatedFromResId());
        // Unhiding empties the dialog list, and "Deals" returns ahead of "Tech" by its display
        // order, 1 before 2.
        x.performClick();
        assertEquals(0, hiddenList.getAdapter().getCount());
        assertEquals(Arrays.asList("Deals", "Tech"), titles(a.m_List));

        // Leaving edit mode restores Edit and Add and the normal row layout.
        a.editButton.performClick();
        idle();
        assertEquals("Edit", a.editButton.getText().toString());
        assertEquals("Add", a.unhideButton.getText().toString());
        assertFalse(list(a).getChildAt(0).getId() == R.id.edit_row);
    }

    static void touch(View v, int action, float x, float y) {
        // A single event with equal down and event time; the coordinates are relative to the list
        // view.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aRowDraggedByItsGrabberMovesAndStaysMoved() {
        // added as a user adds feeds: every new row gets the same display order
        for (String name : new String[] {"One", "Two", "Three"}) {
            // No order is given, so the test reads the starting order into before rather than
            // assuming insertion order.
            ContentValues v = new ContentValues();
            v.put("TITLE", name);
            v.put("RSSURL", url(name));
            FolderDb.insert(RuntimeEnvironment.getApplication(), v);
        }
        EditableFolderActivity a = open(null);
        List<String> before = titles(a.m_List);
        ListView lv = list(a);
        // Outside edit mode a drag from row 0 into row 2 leaves the order as it was.
        touch(lv, MotionEvent.ACTION_DOWN, 100, lv.getChildAt(0).getBottom() / 2);
        touch(lv, MotionEvent.ACTION_UP, 100, lv.getChildAt(2).getTop() + 5);
        assertEquals(before, titles(a.m_List));

        a.editButton.performClick();
        idle();
        // In edit mode the press lands on row 0's grabber centre, moves to row 1's top and is
        // released 5 px into row 2.
        View grabber = lv.getChildAt(0).findViewById(R.id.icon);
        float x = grabber.getLeft() + grabber.getWidth() / 2f;
        touch(lv, MotionEvent.ACTION_DOWN, x, grabber.getHeight() / 2f);
        touch(lv, MotionEvent.ACTION_MOVE, x, lv.getChildAt(1).getTop());
        touch(lv, MotionEvent.ACTION_UP, x, lv.getChildAt(2).getTop() + 5);
        // Row 0 moves to last: [b0, b1, b2] becomes [b1, b2, b0]. The fresh open proves the new
        // orders were stored, although all three started equal.
        List<String> after = Arrays.asList(before.get(1), before.get(2), before.get(0));
        assertEquals(after, titles(a.m_List));
        assertEquals(after, titles(open(null).m_List));
    }

    @Test
    public void moveFolderShiftsOnlyItsSiblingsUpAndDown() {
        for (int i = 1; i <= 4; i++)
            row("R" + i, null, FolderDb.RssFolder, -1, i);
        // "Other" shares order 1 with R1 but has parent 7, so the moves below must leave it alone.
        row("Other", null, FolderDb.RssFolder, 7, 1);
        List top = FolderDb.getFolders(RuntimeEnvironment.getApplication(), null, false);
        // top is a snapshot taken before any move, so top.get(3) is R4 here and top.get(0) is
        // still R1 below. Moving R4 to index 1 shifts R2 and R3 down one.
        FolderDb.MoveFolder(RuntimeEnvironment.getApplication(), (FolderDb) top.get(3), 1);
        assertEquals(Arrays.asList("R1", "R4", "R2", "R3"), titles(FolderDb.getFolders(RuntimeEnvironment.getApplication(), null, false)));
        // Moving R1 to index 3 shifts R4, R2 and R3 up one.
        FolderDb.MoveFolder(RuntimeEnvironment.getApplication(), (FolderDb) top.get(0), 3);
        assertEquals(Arrays.asList("R4", "R2", "R3", "R1"), titles(FolderDb.getFolders(RuntimeEnvironment.getApplication(), null, false)));
        assertEquals(Arrays.asList("Other"), titles(FolderDb.getFolders(RuntimeEnvironment.getApplication(), 7L, false)));
    }
}
