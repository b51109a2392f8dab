/*
 * Handles the per-row button that SearchListAdapter shows in edit mode, acting on the single
 * RssItem it was made for.
 */
package com.briretra.lib.news.activity;

import android.view.View;

import com.briretra.lib.database.RssItemDbHelper;
import com.briretra.lib.rss.RssItem;

class ItemEditClickListener implements View.OnClickListener {

    final SearchableListActivity activity;

    private final RssItem item;

    ItemEditClickListener(SearchableListActivity activity, RssItem item) {
        this.activity = activity;
        this.item = item;
    }

    public void onClick(View view) {
        // A saved item's button deletes it; any other item's button saves it.
        if (activity.fromSaved) {
            RssItemDbHelper.DeleteItem(item, activity);
            // The item leaves the full list and showItems rebuilds the filtered rows, so it
            // disappears even while a search is typed.
            activity.items.remove(item);
            activity.showItems();
        }
        else {
            // Saving leaves the shown list unchanged.
            RssItemDbHelper.SaveItem(item, activity);
        }
    }
}
