/*
 * Opens SearchListEditorActivity from the search-list button, which SearchableListActivity shows
 * only when it loads several URLs.
 */
package com.briretra.lib.news.activity;

import android.content.Intent;
import android.view.View;

class SearchListClickListener implements View.OnClickListener {

    final SearchableListActivity activity;

    SearchListClickListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The list reloads when the editor returns (onActivityResult).
        Intent intent = new Intent(activity, SearchListEditorActivity.class);
        // EditSearchList is the code onActivityResult checks before reloading, whatever the result
        // code.
        activity.startActivityForResult(intent, SearchableListActivity.EditSearchList);
    }
}
