/*
 * Empties the feed editor's URL and title fields and hides its save button along with them.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class FeedClearClickListener implements View.OnClickListener {

    final EditFeedActivity activity;

    FeedClearClickListener(EditFeedActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.urlField.setText(null);
        activity.titleField.setText(null);
        activity.saveButton.setVisibility(View.GONE);
    }
}
