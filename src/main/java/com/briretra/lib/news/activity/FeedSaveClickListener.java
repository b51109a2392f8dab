/*
 * Saves the feed editor's form, and does nothing unless the activity yields both a URL and a
 * title. For a new feed it refuses a URL already stored. Otherwise it inserts a record with title,
 * URL, save mode and parent index, sets hasResult and keeps the editor open. For an existing feed
 * it rewrites the record, returns the new URL and title as RESULT_OK extras and finishes.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FeedSaveClickListener implements View.OnClickListener {

    final EditFeedActivity activity;

    FeedSaveClickListener(EditFeedActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String url = activity.getUrl();
        if (url != null) {
            String title = activity.getFeedTitle();
            if (title != null) {
                if (activity.isNewFeed()) {
                    // its Add

                    // check if url already exist
                    if (FolderDb.doesExist(activity, url)) {
                        // The editor stays open with the duplicate URL still in the field.
                        Toast.makeText(activity, "URL already added", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // create new feed record with the url
                        ContentValues values = new ContentValues();
                        values.put("TITLE", title);
                        values.put("RSSURL", url);
                        values.put("TYPE", activity.saveMode);
                        values.put("PARENTINDEX", activity.parentId);

                        // save feed
                        FolderDb.insert(activity, values);

                        // Unlike an edit, adding does not finish the activity; hasResult only
                        // records that a feed was inserted.
                        activity.hasResult = true;
                        Toast.makeText(activity, "Feed added", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    // The stored activity.url is passed alongside the field's url, so the URL
                    // itself can be changed by this call.
                    FolderDb.editFeedUrl(activity, activity.url, url, title);
                    Toast.makeText(activity, "Feed editted", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra(EditFeedActivity.UrlKey, url);
                    intent.putExtra(EditFeedActivity.TitleKey, title);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        }
    }
}
