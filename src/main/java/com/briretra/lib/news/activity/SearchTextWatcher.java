/*
 * Refilters SearchableListActivity's rows after every edit of the search field.
 */
package com.briretra.lib.news.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchableListActivity activity;

    SearchTextWatcher(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        // afterTextChanged runs once the text is updated, so showItems reads the field's new
        // contents.
        activity.showItems();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
