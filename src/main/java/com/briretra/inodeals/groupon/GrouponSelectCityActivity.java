/*
 * Lets the user pick a Groupon division (city) and returns it to the caller. onCreate builds a
 * searchable list over the shared divisions list and starts an AQuery request for the divisions
 * URL. ajaxCallback then fills that list from the JSON and refreshes the adapter. DivisionFilter
 * and the click listener read divisions and adapter directly from this activity, and the choice
 * comes back under SelectedIdTag and SelectedCityTag.
 */
package com.briretra.inodeals.groupon;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.briretra.inodeals.common.R;
import com.briretra.lib.aquery.AQActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrouponSelectCityActivity extends AQActivity {
    private ListView listView;
    private EditText searchField;
    /**
     * The full list of Division objects, shared by this activity, the adapter that shows it and
     * the filter that always searches it.
     */
    List divisions;
    DivisionListAdapter adapter;

    public final static String SelectedIdTag = "com.briretra.inodeals.grouponSelectedCityActivity.id";
    public final static String SelectedCityTag = "com.briretra.inodeals.grouponSelectedCityActivity.city";
    private AdapterView.OnItemClickListener itemClickListener = new CitySelectItemClickListener(this);
    private TextWatcher textWatcher = new CitySearchTextWatcher(this);
    AQuery query;

    /**
     * AQuery calls this method by the name given as a string in onCreate, so renaming it stops
     * loading. A null object means the request failed; the request is then cancelled and the error
     * is shown.
     */
    public void ajaxCallback(String url,JSONObject object, AjaxStatus status)
            throws JSONException {

        if (object != null) {
            JSONArray jdivisions = object.getJSONArray("divisions");
            // Clearing first keeps a repeated callback from adding the divisions a second time.
            divisions.clear();
            for (int i = 0; i < jdivisions.length(); i++) {
                JSONObject divisionObj = jdivisions.optJSONObject(i);
                Division division = new Division();
                division.parseJSONObject(divisionObj);
                divisions.add(division);
                // refresh the list once early, after the 5th division is added,
                // so it shows before all divisions are parsed
                if (i == 4) {
                    adapter.notifyDataSetChanged();
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            query.ajaxCancel();
            showError(status);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchable_list);
        findViewById(R.id.banner).setVisibility(View.GONE);
        searchField = (EditText) findViewById(R.id.search_field);
        searchField.addTextChangedListener(textWatcher);
        // This list has to be created before the adapter, because the adapter's constructor hands
        // it to its base class.
        divisions = new ArrayList();
        adapter  = new DivisionListAdapter(this);
        listView = (ListView) findViewById(R.id.searchable_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setTextFilterEnabled(true);

        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setIndeterminate(true);
        pDialog.setCancelable(true);
        pDialog.setInverseBackgroundForced(false);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.setMessage(getString(R.string.loading_cities_please_wait));

        query = new AQuery(this);
        // With a one-day expiry, AQuery can answer from its cache for a day after a response is
        // stored. The progress dialog shows while the request runs.
        query.progress(pDialog).ajax(GrouponURL.getDivisionURL(), JSONObject.class, DateUtils.DAY_IN_MILLIS, this, "ajaxCallback");

    }



}
