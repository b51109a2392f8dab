/*
 * Toggles the list editor's addMode by passing its inverse to setMode.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class SearchModeToggleClickListener implements View.OnClickListener {

    final SearchListEditorActivity activity;

    SearchModeToggleClickListener(SearchListEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.setMode(!activity.addMode);
    }
}
