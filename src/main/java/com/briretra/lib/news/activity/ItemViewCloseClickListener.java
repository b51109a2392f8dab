/*
 * Closes the item view: a click finishes the activity, with no prompt.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class ItemViewCloseClickListener implements View.OnClickListener {

    final RssItemViewActivity activity;

    ItemViewCloseClickListener(RssItemViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
