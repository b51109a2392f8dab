/*
 * Screen for entering a feed's URL and title. onCreate reads the URL, title and parent id from the
 * intent, fills the fields, and wires four buttons to listeners that hold this activity. Those
 * listeners and FeedPreviewHandler share the items list, adapter, reader and handler declared
 * here. getUrl and getFeedTitle return the trimmed field text, or null when the field is blank.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.briretra.lib.rss.FeedReader;
import com.briretra.libNews4a.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a feed (no UrlKey) or edits the one stored under UrlKey. The get button previews the feed's
 * items; save shows only once a feed has loaded.
 */
public class EditFeedActivity extends Activity {
    /**
     * Intent extra keys; FolderActionClickListener and UnhideAddClickListener put their values
     * under these.
     */
    public static String UrlKey = "EditFeedActivity.UrlKey";
    public static String TitleKey = "EditFeedActivity.TitleKey";
    public static String ParentIdKey = "EditFeedActivity.ParentIdKey";

    EditText urlField;
    EditText titleField;
    Button saveButton;
    /**
     * The type a saved feed gets; it starts as FolderDb.RssFeed.
     */
    int saveMode = FolderDb.RssFeed;
    /**
     * Is -1 when the starting intent carries no ParentIdKey extra.
     */
    long parentId;
    boolean hasResult;
    /**
     * The URL passed in, or null when adding; isNewFeed tests this field, not the field's current
     * text.
     */
    String url;

    final List items = new ArrayList();
    FeedItemAdapter adapter;
    final FeedReader reader = new FeedReader();
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_feed);

        url = getIntent().getStringExtra(UrlKey);
        parentId = getIntent().getLongExtra(ParentIdKey, -1);

        urlField = (EditText) findViewById(R.id.edit_textfield);
        urlField.setText(url);
        titleField = (EditText) findViewById(R.id.title_textfield);
        titleField.setText(getIntent().getStringExtra(TitleKey));

        saveButton = (Button) findViewById(R.id.save_button);
        saveButton.setOnClickListener(new FeedSaveClickListener(this));
        findViewById(R.id.get_button).setOnClickListener(new FeedGetClickListener(this));
        findViewById(R.id.clear_button).setOnClickListener(new FeedClearClickListener(this));
        findViewById(R.id.cancel_button).setOnClickListener(new EditFeedCancelClickListener(this));

        adapter = new FeedItemAdapter(this, items);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        handler = new FeedPreviewHandler(this);
    }

    String getUrl() {
        return textOf(urlField);
    }

    String getFeedTitle() {
        return textOf(titleField);
    }

    boolean isNewFeed() {
        return url == null;
    }

    /**
     * Blank or whitespace-only input becomes null, so callers test for null, not empty; for
     * example "  " gives null and " a " gives "a".
     */
    private static String textOf(EditText field) {
        String text = field.getText().toString().trim();
        return text.length() == 0 ? null : text;
    }

    /**
     * After an add the list behind must reload, so the screen answers OK however it closes.
     */
    @Override
    public void finish() {
        // Without hasResult the result code is left as it is, which by default is RESULT_CANCELED.
        if (hasResult)
            setResult(RESULT_OK);
        super.finish();
    }
}
