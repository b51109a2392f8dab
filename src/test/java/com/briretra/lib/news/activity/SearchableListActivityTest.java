/*
 * Tests SearchableListActivity, which starts from boolean flags under KEY. SimpleList loads one
 * feed from the URL and Title extras, MultipleURLS loads every stored feed, and loadFromSaved
 * lists saved items. open builds the activity, and waitFor idles the main looper until
 * pendingFeeds reaches zero. The other activity tests reuse freshDatabase, feed and open. Feeds
 * come from a StubServer over stubs/data.
 */
package com.briretra.lib.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.briretra.inodeals.free.MainActivity;
import com.briretra.lib.database.DataBaseHelper;
import com.briretra.lib.database.RssItemDbHelper;
import com.briretra.libNews4a.R;
import com.briretra.stubs.StubServer;
import com.briretra.utils.IPref;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchableListActivityTest {
    static final String KEY = "com.briretra.SearchableListActivity.";
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, Paths.get("stubs/data"));
        freshDatabase();
    }

    /** The database helper is a singleton: each test's application gets its own database. */
    static void freshDatabase() throws Exception {
        // The static field is cleared by reflection, hence the null receiver. This fails with
        // NoSuchFieldException if the field is renamed.
        Field f = DataBaseHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent list(String flag) {
        // Sets only the one flag, KEY plus flag, to true.
        return new Intent(RuntimeEnvironment.getApplication(), SearchableListActivity.class).putExtra(KEY + flag, true);
    }

    static Intent feed(StubServer server, String name) {
        return list("SimpleList").putExtra(KEY + "URL", server.baseUrl() + "feeds/" + name).putExtra(KEY + "Title", "News");
    }

    static SearchableListActivity open(Intent intent) throws Exception {
        return waitFor(Robolectric.buildActivity(SearchableListActivity.class, intent).setup().get());
    }

    static SearchableListActivity waitFor(SearchableListActivity a) throws Exception {
        // Up to 100 rounds of 50 ms; it returns even if feeds are still pending, leaving the
        // assertions to fail.
        for (int i = 0; i < 100 && a.pendingFeeds > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    static View row(SearchableListActivity a, int position) {
        // Builds a fresh view from the adapter rather than reading a ListView child, so off-screen
        // rows work and the current filter applies.
        return a.adapter.getView(position, null, a.listView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuFeedIsListedSearchedAndCleared() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.briretra_apps);
        // The apps menu entry opens a list titled "Sample Apps".
        assertEquals("Sample Apps", shadowOf(main).getNextStartedActivity().getStringExtra(KEY + "Title"));
        shadowOf(main).clickMenuItem(R.id.briretra_news);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchableListActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra(KEY + "URL");
        assertEquals(main.getString(R.string.fb_page_rss_url), url);
        assertEquals("News", intent.getStringExtra(KEY + "Title"));

        // Turning this preference on makes loading show a "Download time" toast.
        IPref.instance(main).setPref(R.string.Show_download_time, 1);
        intent.putExtra(KEY + "URL", url.replaceFirst("http://[^/]+/", server.baseUrl()));
        SearchableListActivity a = open(intent);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download time: "));
        assertEquals("News", text(a.findViewById(R.id.title), R.id.title));
        assertEquals(3, a.adapter.getCount());
        // The hint shows the item count.
        assertEquals("Search 3 items", a.searchField.getHint().toString());
        View first = row(a, 0);
        assertEquals("Spring sale starts", text(first, R.id.item_lablel));
        assertTrue(text(first, R.id.item_sub_lablel).endsWith(" - example"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.preview_layout).getVisibility());
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.preview_layout).getVisibility());

        // Search ignores case, and each extra word narrows the match: "GARDEN" gives 2 items and
        // "garden long" gives 1.
        a.searchField.setText("GARDEN");
        assertEquals(2, a.adapter.getCount());
        a.searchField.setText("garden long");
        assertEquals(1, a.adapter.getCount());
        assertEquals("Garden hose review", text(row(a, 0), R.id.item_lablel));

        InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(a.searchField, 0);
        // Clear empties the field, restores all 3 items and hides the keyboard. Gaining focus
        // shows the keyboard and losing it hides it.
        a.findViewById(R.id.clear_button).performClick();
        assertEquals("", a.searchField.getText().toString());
        assertEquals(3, a.adapter.getCount());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        imm.showSoftInput(a.searchField, 0);
        a.searchField.getOnFocusChangeListener().onFocusChange(a.searchField, true);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        a.searchField.getOnFocusChangeListener().onFocusChange(a.searchField, false);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void feedsThatCannotBeLoadedSaySo() throws Exception {
        for (String name : new String[] {"reader-missing.xml", "reader-empty.xml"}) {
            // The reset keeps the first pass's toast from satisfying the second pass.
            ShadowToast.reset();
            SearchableListActivity a = open(feed(server, name));
            assertEquals(0, a.adapter.getCount());
            assertEquals("Unable to load the feed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void searchTabListsEveryFeedInTheSearchAndReloadsAfterTheEditor() throws Exception {
        for (String name : new String[] {"reader-news.xml", "reader-apps.xml"}) {
            ContentValues values = new ContentValues();
            values.put("TITLE", name);
            values.put("RSSURL", server.baseUrl() + "feeds/" + name);
            FolderDb.insert(RuntimeEnvironment.getApplication(), values);
        }
        SearchableListActivity a = open(list("MultipleURLS"));
        // 3 items from reader-news plus 2 from reader-apps.
        assertEquals(5, a.adapter.getCount());
        a.searchField.setText("app");
        assertEquals(2, a.adapter.getCount());

        // The save button toggles the clear-all button's visibility on and off.
        a.saveButton.performClick();
        assertEquals(View.VISIBLE, a.clearAllButton.getVisibility());
        a.saveButton.performClick();
        assertEquals(View.GONE, a.clearAllButton.getVisibility());
        a.findViewById(R.id.bttn_search_list).performClick();
        // The search-list button opens the editor for a result, listing both stored feeds.
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchListEditorActivity.class.getName(), forResult.intent.getComponent().getClassName());
        SearchListEditorActivity editor = Robolectric.buildActivity(SearchListEditorActivity.class, forResult.intent).setup().get();
        ListView folders = (ListView) editor.findViewById(R.id.list);
        assertEquals(2, folders.getAdapter().getCount());
        View folderRow = folders.getAdapter().getView(0, null, folders);
        assertEquals("reader-news.xml", text(folderRow, R.id.item_lablel));
        // The first row's icon drops reader-news from the search list, in the editor and in the
        // database.
        folderRow.findViewById(R.id.icon).performClick();
        assertEquals(1, folders.getAdapter().getCount());
        assertEquals(1, FolderDb.getFolders(editor, true).size());
        // The edit button then reads "Delete" and leaves the list unchanged.
        editor.findViewById(R.id.edit).performClick();
        assertEquals(1, folders.getAdapter().getCount());
        assertEquals("Delete", ((TextView) editor.findViewById(R.id.edit)).getText().toString());

        // Even a cancelled result reloads the list, leaving only reader-apps's 2 items with the
        // filter cleared.
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        waitFor(a);
        assertEquals(2, a.items.size());
        a.searchField.setText("");
        assertEquals(2, a.adapter.getCount());
    }

    @Test
    public void itemsAreSavedOnceThenListedDeletedAndCleared() throws Exception {
        SearchableListActivity a = open(feed(server, "reader-news.xml"));
        // Add images stay hidden until save mode is on.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.add_image).getVisibility());
        a.saveButton.performClick();
        assertEquals("Done", a.saveButton.getText().toString());
        assertEquals(View.GONE, a.clearAllButton.getVisibility());
        // Saving the same item twice is refused. Rows 0 and 2 are saved, so the saved list holds 2
        // items.
        row(a, 0).findViewById(R.id.add_image).performClick();
        assertEquals("Saved\n\nSpring sale starts", ShadowToast.getTextOfLatestToast());
        row(a, 0).findViewById(R.id.add_image).performClick();
        assertEquals("Already saved\n\nSpring sale starts", ShadowToast.getTextOfLatestToast());
        row(a, 2).findViewById(R.id.add_image).performClick();

        SearchableListActivity saved = open(list("loadFromSaved"));
        assertEquals("Saved", text(saved.findViewById(R.id.title), R.id.title));
        assertEquals(2, saved.adapter.getCount());
        // On the saved list the button reads "Delete", and its mode shows clear-all.
        assertEquals("Delete", saved.saveButton.getText().toString());
        saved.saveButton.performClick();
        assertEquals(View.VISIBLE, saved.clearAllButton.getVisibility());
        // Deleting row 0 removes one item from the list and from the database; clear-all removes
        // the rest.
        row(saved, 0).findViewById(R.id.add_image).performClick();
        assertEquals(1, saved.adapter.getCount());
        assertEquals(1, RssItemDbHelper.getSavedItems(saved).size());
        saved.clearAllButton.performClick();
        assertEquals(0, saved.adapter.getCount());
        assertEquals(0, RssItemDbHelper.getSavedItems(saved).size());
        // Toggling the mode off hides clear-all but keeps the "Delete" label.
        saved.saveButton.performClick();
        assertEquals(View.GONE, saved.clearAllButton.getVisibility());
        assertEquals("Delete", saved.saveButton.getText().toString());
    }
}
