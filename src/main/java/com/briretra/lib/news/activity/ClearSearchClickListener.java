/*
 * Resets the search on a clear press: it empties the field, hides the keyboard and refreshes the
 * hint with the activity's full item count.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener
{
    final SearchableListActivity activity;

    ClearSearchClickListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Clear button pressed
        activity.searchField.setText("");
        activity.hideKeyboard();
        activity.updateSearchHint(activity.items.size());
    }
}
