/*
 * Narrows the city list as the user types. performFiltering does a case-insensitive substring
 * match over the activity's divisions, and publishResults hands the matches to the adapter and has
 * the list redrawn.
 */
package com.briretra.inodeals.groupon;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class DivisionFilter extends Filter {
    private DivisionListAdapter adapter;
    final GrouponSelectCityActivity activity;

    public DivisionFilter(GrouponSelectCityActivity act,DivisionListAdapter listAdapter){
        super();
        activity =act;
        adapter = listAdapter;
    }
    @Override
    protected FilterResults performFiltering(CharSequence constraint){
        constraint = constraint.toString().toLowerCase();

        // Matching always starts from the activity's full list rather than the adapter's current
        // rows, so deleting characters widens the result again. An empty constraint matches every
        // division.
        List<Division> sourceDivision = activity.divisions;
        List<Division> filtered = new ArrayList<Division>();
        for (Division division : sourceDivision) {
            if (division.m_Name.toLowerCase().contains(constraint))
                filtered.add(division);
        }

        FilterResults result = new FilterResults();
        result.values = filtered;
        return result;

    }

    protected void publishResults(CharSequence constraint, FilterResults results){
        List<Division> filtered = (List<Division>) results.values;
        // An empty result still replaces the list, but invalidates the data set instead of only
        // signalling a change.
        if (filtered.size() > 0){
            adapter.setList(filtered);
            adapter.notifyDataSetChanged();
        }
        else
        {
            adapter.setList(filtered);
            adapter.notifyDataSetInvalidated();

        }
    }

}
