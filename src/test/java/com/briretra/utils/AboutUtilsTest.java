/*
 * Stores "AppLoadCount" in the default preferences, starts MainActivity and inspects the latest
 * alert dialog. Stored counts 7 and 23 are expected to show the three-row feedback prompt, 1 and 9
 * the paid-app prompt, and 0, 2, 6, 8 and 16 no prompt. The last test covers DateUtils parsing and
 * formatting.
 */
package com.briretra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.briretra.inodeals.free.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback and paid-app prompts as the app's start shows them, by the stored start count.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUtilsTest {

    MainActivity start(int storedCount) {
        // commit() writes the count synchronously, before the activity is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("AppLoadCount", storedCount).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void noPromptOnOtherCounts() {
        // None of these counts may leave a dialog behind.
        for (int count : new int[] {0, 2, 6, 8, 16}) {
            start(count);
            assertNull("count " + count, ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void feedbackPromptOnEveryEighthStart() {
        // 7 and 23 are two counts eight apart. The first clicks row 0 (rate the app) and the
        // second row 1 (feedback mail), following LikeThisAppListener's row numbers.
        for (int count : new int[] {7, 15 + 8}) {
            MainActivity activity = start(count);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you like this app?", shadowOf(dialog).getTitle().toString());
            assertEquals(3, shadowOf(dialog).getItems().length);
            shadowOf(dialog).clickOnItem(count == 7 ? 0 : 1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (count == 7) {
                assertEquals("market://details?id=com.briretra.inodeals.free", next.getDataString());
            } else {
                assertEquals("InoDeals feedback", next.getStringExtra(Intent.EXTRA_SUBJECT));
            }
            // Clears the recorded dialog so the next round cannot see this one.
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void paidAppPromptOpensStoreOnlyWhenAccepted() {
        for (int count : new int[] {1, 9}) {
            MainActivity activity = start(count);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Get the full version", shadowOf(dialog).getTitle().toString());
            // Count 1 declines with the negative button and count 9 accepts with the positive one.
            dialog.getButton(count == 1 ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs anything the click posted to the main looper before the test checks for a
            // started activity.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (count == 1)
                assertNull(next);
            else
                assertEquals("market://details?id=com.briretra.inodeals", next.getDataString());
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void parsesRssAndIsoDates() {
        // Matches the first RSS pattern: 10 Jun 2003 04:00:00 GMT is 1055217600000 ms.
        assertEquals(1055217600000L, DateUtils.parseDate("Tue, 10 Jun 2003 04:00:00 GMT").getTime());
        assertEquals(1071340202000L, DateUtils.parseDate("2003-12-13T18:30:02Z").getTime());
        // 20:30:02+02:00 and 13:30:02 -0500 (below) both equal 18:30:02Z, so they give the same
        // milliseconds as the line above, through the ISO and numeric-zone patterns.
        assertEquals(1071340202000L, DateUtils.parseDate("2003-12-13T20:30:02+02:00").getTime());
        assertEquals(1071340202000L, DateUtils.parseDate("Sat, 13 Dec 2003 13:30:02 -0500").getTime());
        // No pattern covers the whole text, so the result is null.
        assertNull(DateUtils.parseDate("13/12/2003 yesterday"));
        assertNull(DateUtils.parseDate(null));
        assertNull(DateUtils.formatDate(null));
    }
}
