/*
 * Supplies the city picker's rows from the activity's division list. Each division's name and
 * country are drawn into the two columns of a shared layout, and a DivisionFilter is handed out
 * for searching.
 */
package com.briretra.inodeals.groupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.briretra.inodeals.common.R;
import com.briretra.lib.ui.ListAdapter;

class DivisionListAdapter extends ListAdapter implements Filterable {
    final GrouponSelectCityActivity activity;

    public DivisionListAdapter(GrouponSelectCityActivity act) {
        // The activity's divisions list must already exist when this runs, because it is passed to
        // the base adapter.
        super(R.layout.two_column_list_item, act.divisions, act);
        activity = act;
    }

    protected void SetupView(View convertView, Object obj, ViewGroup parent) {
        bindDivision(convertView, (Division) obj, parent);
    }

    protected void bindDivision(View convertView, Division division, ViewGroup parent) {
        TextView name, country;
        name = (TextView) convertView.findViewById(R.id.left_column);
        country = (TextView) convertView.findViewById(R.id.right_column);
        country.setText(division.m_Country);
        name.setText(division.m_Name);
    }

    public Filter getFilter() {
        return new DivisionFilter(activity,this);
    }
}
