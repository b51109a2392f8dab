package com.briretra.inodeals.groupon;

import android.text.Editable;
import android.text.TextWatcher;

class CitySearchTextWatcher implements TextWatcher {
    final GrouponSelectCityActivity activity;

    CitySearchTextWatcher(GrouponSelectCityActivity act) {
        activity = act;
    }

    /**
     * Each change of the search field filters the city list by the whole text typed so far.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.adapter.getFilter().filter(s);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
