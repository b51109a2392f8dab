/*
 * Checks under Robolectric that starting MainActivity builds a tab host with five tabs in a fixed
 * order, each launching a given activity class. It also checks that the Search and Saved tabs
 * carry the boolean extras that set their mode. Finally it checks that each start adds one to the
 * AppLoadCount preference.
 */
package com.briretra.inodeals.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TabHost;

import com.briretra.inodeals.groupon.GrouponListActivity;
import com.briretra.inodeals.woot.WootListActivity;
import com.briretra.lib.news.activity.EditableFolderActivity;
import com.briretra.lib.news.activity.SearchableListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFiveTabsAndCountsEachStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost host = activity.getTabHost();
        // tags and classes are parallel arrays, where index i of each describes tab i. Search and
        // Saved both map to SearchableListActivity and differ only by the extras checked further
        // down.
        String[] tags = {"Featured", "Search", "Saved", "Groupon Deals", "Woot"};
        Class[] classes = {EditableFolderActivity.class, SearchableListActivity.class,
                SearchableListActivity.class, GrouponListActivity.class, WootListActivity.class};
        for (int i = 0; i < tags.length; i++) {
            host.setCurrentTab(i);
            assertEquals(tags[i], host.getCurrentTabTag());
            // Looking the spec up by tag, not by current tab, ties the content intent to the tag
            // just asserted.
            Intent intent = shadowOf(shadowOf(host).getSpecByTag(tags[i])).getContentAsIntent();
            assertEquals(classes[i].getName(), intent.getComponent().getClassName());
        }
        Intent search = shadowOf(shadowOf(host).getSpecByTag("Search")).getContentAsIntent();
        assertEquals(true, search.getBooleanExtra("com.briretra.SearchableListActivity.MultipleURLS", false));
        Intent saved = shadowOf(shadowOf(host).getSpecByTag("Saved")).getContentAsIntent();
        assertEquals(true, saved.getBooleanExtra("com.briretra.SearchableListActivity.loadFromSaved", false));

        // The count is 1 after the single setup above. A second full setup must raise it to 2,
        // which shows that every start, not only the first, increments it.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("AppLoadCount", 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("AppLoadCount", 0));
    }
}
