/*
 * Cancel handler for the feed editor: it finishes the activity without saving the entered URL or
 * title.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class EditFeedCancelClickListener implements View.OnClickListener {

    final EditFeedActivity activity;

    EditFeedCancelClickListener(EditFeedActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
