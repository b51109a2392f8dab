/*
 * Exercises AboutActivity, a seven-row list whose rows show an about page, compose mails, open the
 * store page or share the app. The about page swaps the list for a WebView inside a ViewSwitcher.
 * Back swaps it back instead of finishing. click taps a row and returns the next started intent,
 * or null if none. After checkActivities(true), startActivity throws when no activity matches,
 * which is how the tests reach the no-mail toast and the store error dialog.
 */
package com.briretra.lib.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.briretra.libNews4a.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * These views are looked up in setUp, after each test builds a fresh activity.
     */
    AboutActivity activity;
    ListView list;
    ViewSwitcher switcher;
    WebView web;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.listview);
        switcher = (ViewSwitcher) activity.findViewById(R.id.viewswitcher);
        web = (WebView) activity.findViewById(R.id.webview);
    }

    Intent click(int position) {
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsAboutListWithIconsAndVersion() {
        // Row 0 shows the version in its sub-label; other rows hide it, as row 3 does.
        assertEquals(7, list.getAdapter().getCount());
        View about = list.getAdapter().getView(0, null, list);
        assertEquals("About", ((TextView) about.findViewById(R.id.item_lablel)).getText().toString());
        TextView version = (TextView) about.findViewById(R.id.item_sub_lablel);
        assertEquals(View.VISIBLE, version.getVisibility());
        assertEquals("1.0", version.getText().toString());
        // Passing row 0 as convertView checks that a recycled row gets its sub-label hidden again
        // and its own icon set.
        View bug = list.getAdapter().getView(3, about, list);
        assertEquals("Report Bug", ((TextView) bug.findViewById(R.id.item_lablel)).getText().toString());
        assertEquals(View.GONE, bug.findViewById(R.id.item_sub_lablel).getVisibility());
        ImageView icon = (ImageView) bug.findViewById(R.id.arrow_button);
        assertEquals(R.drawable.appbar_bug, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutShowsPageWithStatisticsAndBackReturnsToList() {
        TextView title = (TextView) activity.findViewById(R.id.title_tv);
        assertEquals("Info and support", title.getText().toString());
        click(0);
        assertEquals("About", title.getText().toString());
        assertEquals(web, switcher.getCurrentView());
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The page lists app name and version, the Android version and the package.
        assertTrue(page, page.contains("<p>InoDeals 1.0<br>\nAndroid version: "));
        assertTrue(page, page.contains("Package: com.briretra.inodeals.free</p>"));
        // Back on the about page returns to the list and restores the title without finishing the
        // activity.
        activity.onBackPressed();
        assertEquals(list, switcher.getCurrentView());
        assertEquals("Info and support", title.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mailsGoToSupportWithTheirSubjects() {
        String[] subjects = {"InoDeals feedback", "InoDeals enhancement suggestion", "InoDeals bug report"};
        for (int i = 0; i < 3; i++) {
            // Rows 1 to 3 each send a mail with their own subject and a body that ends with the
            // package.
            Intent mail = click(i + 1);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            assertEquals(subjects[i], mail.getStringExtra(Intent.EXTRA_SUBJECT));
            String body = mail.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(body, body.contains("InoDeals:\n") && body.endsWith("Package: com.briretra.inodeals.free"));
        }
        // From here, startActivity throws when no activity matches, so the mail row must fall back
        // to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(1);
        assertEquals("No Email service found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensStorePageOrSaysItCannot() {
        // Row 4 opens the store page through a market: URI; row 5 also starts a view intent.
        assertEquals("market://details?id=com.briretra.inodeals.free", click(4).getDataString());
        assertEquals(Intent.ACTION_VIEW, click(5).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no matching activity, the rate row shows an error dialog instead.
        click(4);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(error);
        assertEquals("Unable to open the store", shadowOf(error).getTitle().toString());
    }

    @Test
    public void tellAFriendByShareSmsAndEmail() {
        String link = "https://play.google.com/store/apps/details?id=com.briretra.inodeals.free";
        // Each pass reopens the dialog. Choice 0 shares through a chooser wrapping a text/plain
        // intent. Choice 1 sends SMS with the text in sms_body and an smsto: URI. Choice 2 sends
        // with a subject and text.
        for (int which = 0; which < 3; which++) {
            click(6);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Tell a friend", shadowOf(dialog).getTitle().toString());
            assertEquals("SMS", shadowOf(dialog).getItems()[1].toString());
            shadowOf(dialog).clickOnItem(which);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (which == 0) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("text/plain", sent.getType());
            }
            String text = which == 1 ? sent.getStringExtra("sms_body") : sent.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith("I use InoDeals") && text.endsWith(link));
            if (which == 1)
                assertEquals("smsto:", sent.getDataString());
            else
                assertEquals("Have a look at InoDeals", sent.getStringExtra(Intent.EXTRA_SUBJECT));
            if (which == 2)
                assertEquals(Intent.ACTION_SEND, sent.getAction());
        }
    }
}
