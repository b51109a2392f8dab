/*
 * Starts a preview load of the URL typed in EditFeedActivity; the results reach FeedPreviewHandler
 * through the activity's handler.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class FeedGetClickListener implements View.OnClickListener {

    final EditFeedActivity activity;

    FeedGetClickListener(EditFeedActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Empties the preview and hides save until the new URL has loaded.
        String url = activity.getUrl();
        // A blank field makes getUrl return null, so nothing happens and the old preview stays.
        if (url != null) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
            activity.saveButton.setVisibility(View.GONE);
            activity.reader.LoadFeed(url, activity.handler);
        }
    }
}
