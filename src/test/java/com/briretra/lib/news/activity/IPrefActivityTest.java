/*
 * Tests the preferences screen. The main menu opens it, and its spinner and checkbox are written
 * to IPref and read back by a newly built screen. Its button clears files from the app cache
 * directory, keeps AQuery's cache folder as a directory, and resets the "Cached files" label to 0.
 */
package com.briretra.lib.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.androidquery.util.AQUtility;
import com.briretra.inodeals.free.MainActivity;
import com.briretra.libNews4a.R;
import com.briretra.utils.IPref;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IPrefActivityTest {

    @Test
    public void menuOpensPreferences() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.prefs);
        assertEquals(IPrefActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void preferencesAreStoredReadBackAndCacheCleared() throws Exception {
        AQUtility.setCacheDir(null); // AQuery keeps its folder's path from an earlier test's app
        IPrefActivity activity = Robolectric.buildActivity(IPrefActivity.class).setup().visible().get();
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
        CheckBox check = (CheckBox) activity.findViewById(R.id.checkBox1);
        // The spinner offers three open methods, and the checkbox starts unchecked.
        assertEquals(3, spinner.getCount());
        assertFalse(check.isChecked());
        spinner.setSelection(2);
        check.setChecked(true);
        // Spinner selection callbacks are delivered through the main looper, so it is idled before
        // the preferences are read.
        ShadowLooper.idleMainLooper();
        IPref prefs = IPref.instance(activity);
        // The spinner is stored as its index, 2, and the checked box as 1.
        assertEquals(2, prefs.getPref(R.string.default_open_method_label));
        assertEquals(1, prefs.getPref(R.string.Show_download_time));

        // A file in the cache directory makes the count on the next screen non-zero.
        File cached = new File(activity.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        IPrefActivity again = Robolectric.buildActivity(IPrefActivity.class).setup().visible().get();
        assertEquals(2, ((Spinner) again.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox1)).isChecked());
        TextView label = (TextView) again.findViewById(R.id.label3);
        assertFalse(label.getText().toString(), "Cached files: 0".equals(label.getText().toString()));
        // AQuery's folder is taken before clearing, so the test can check afterwards that it still
        // exists as a directory.
        File aquery = AQUtility.getCacheDir(again);
        again.findViewById(R.id.button1).performClick();
        assertFalse(cached.exists());
        assertTrue(aquery.isDirectory());
        assertEquals("Cached files: 0", label.getText().toString());
    }
}
