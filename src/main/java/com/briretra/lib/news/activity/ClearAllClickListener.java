package com.briretra.lib.news.activity;

import android.view.View;

import com.briretra.lib.database.RssItemDbHelper;

class ClearAllClickListener implements View.OnClickListener {

    final SearchableListActivity activity;

    ClearAllClickListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The saved list deletes every saved item; a list of feeds only empties itself.
        if (activity.fromSaved) {
            RssItemDbHelper.DeleteAllItems(activity);
        }
        activity.items.clear();
        activity.showItems();
    }
}
