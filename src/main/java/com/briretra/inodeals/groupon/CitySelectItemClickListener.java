/*
 * Returns the city picked in the list to the activity that started GrouponSelectCityActivity for a
 * result. The tapped row's division id and name go back as result extras, and the activity closes.
 */
package com.briretra.inodeals.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CitySelectItemClickListener implements AdapterView.OnItemClickListener {
    final GrouponSelectCityActivity activity;

    CitySelectItemClickListener(GrouponSelectCityActivity act) {
        activity = act;
    }

    public void onItemClick(AdapterView parent, final View v, final int pos, final long id) {
        // The division is read from the adapter at pos, which is the same source the list rows are
        // drawn from.
        Division d = (Division) activity.adapter.getItem(pos);
        Intent i = new Intent();
        Bundle b = new Bundle(2);
        b.putString(GrouponSelectCityActivity.SelectedIdTag, d.m_Id);
        b.putString(GrouponSelectCityActivity.SelectedCityTag, d.m_Name);
        i.putExtras(b);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

}
