/*
 * Adds an edit-mode button to item rows. bindItemView lets FeedItemAdapter fill the row first.
 * Then, while the activity is in edit mode, it sets the button's icon and a listener bound to that
 * row's item.
 */
package com.briretra.lib.news.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.briretra.lib.rss.RssItem;
import com.briretra.libNews4a.R;

import java.util.List;

/**
 * FeedItemAdapter's rows, with a save (or, for saved items, delete) button in edit mode.
 */
class SearchListAdapter extends FeedItemAdapter
{
    final SearchableListActivity activity;

    SearchListAdapter(SearchableListActivity activity, List items) {
        super(activity, items);
        this.activity = activity;
    }

    @Override
    protected void bindItemView(View row, RssItem item, ViewGroup parent)
    {
        super.bindItemView(row, item, parent);
        if (activity.inEditMode) {
            ImageButton button = (ImageButton) row.findViewById(R.id.add_image);
            button.setImageResource(activity.fromSaved ? android.R.drawable.ic_menu_delete : android.R.drawable.ic_menu_save);
            // A new listener on each bind keeps a recycled row's button tied to the item it now
            // shows.
            button.setOnClickListener(new ItemEditClickListener(activity, item));
            button.setVisibility(View.VISIBLE);
        }
    }
}
