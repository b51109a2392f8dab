/*
 * Hides the soft keyboard when the search field loses focus; gaining focus changes nothing here.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SearchableListActivity activity;

    SearchFocusChangeListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
