/*
 * Lists deals for the saved city or a chosen category, and opens one in GroupDealActivity when
 * tapped. The city id lives in default shared preferences; without one, onCreate starts the city
 * picker, and a successful pick is saved, clears the category and fetches again. Each fetch builds
 * a URL from cityId and category and runs it through AQuery with a progress dialog. It hands the
 * JSON to ajaxCallback, which refills the single deals list that the adapter displays. Menu items
 * refresh past the cache, change city, or switch category.
 */
package com.briretra.inodeals.groupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.briretra.inodeals.common.R;
import com.briretra.lib.aquery.AQActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrouponListActivity extends AQActivity implements AdapterView.OnItemClickListener {
	/**
	 * Replaced on every fetch; ajaxCallback cancels whichever request it holds when no JSON
	 * arrives.
	 */
	AQuery query;
	private ListView listView;
	private TextView titleView;
	private ImageButton actionButton;
	
	/**
	 * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
	 */
	private List deals;
	private GrouponDealAdapter adapter;
	private String cityId;
	/**
	 * Null means the city's main deals; otherwise the category text also becomes the screen title.
	 */
	String category;

	///////////////////////////////////////////////////////////////////////////
	// Helpers

	private void loadSelectedCity() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		cityId = preferences.getString("Id", null);
	}
	
	private void fetchDeals(boolean reload) {
		// A category wins over the city: with a category set the title is that text alone, and
		// with only a city id "X" it reads as the default title followed by " - X".
		String title = category != null ? category : cityId != null ? (getString(R.string.groupon_deal_title) + " - " + cityId) : getString(R.string.groupon_deal_title); 
			
		titleView.setText(title);
    	ProgressDialog progressDialog = new ProgressDialog(this);
    	progressDialog.setIndeterminate(true);
    	progressDialog.setCancelable(true);
    	progressDialog.setInverseBackgroundForced(false);
    	progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.setMessage(getString(R.string.loading_deals_please_wait));
	      
		String url = GrouponURL.getDealsURL(cityId, category);
		Log.d("Groupon", url);
		query = new AQuery(this);
		// cache expiry in milliseconds: 15 minutes unless a reload is requested
		long expire = reload ? -1 : 900000;
		
		// AQuery calls back by method name, so renaming ajaxCallback breaks delivery of the
		// result.
		query.progress(progressDialog).ajax(url,
		    	JSONObject.class, expire, this, "ajaxCallback");
	}
	
	/**
	 * commit writes synchronously and returns whether it succeeded; loadSelectedCity reads back
	 * only the "Id" key.
	 */
	private boolean saveCity(String cityId, String cityName) {
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    	SharedPreferences.Editor editor = preferences.edit();
    	editor.putString("Id", cityId);
    	editor.putString("City", cityName);
    	return editor.commit();
	}
	
	/**
	 * Uses the cached response while it is still fresh.
	 */
	final void reloadDeals() {
		fetchDeals(false);
	}
	
	final void openCitySelection() {
    	Intent intent = new Intent(this, GrouponSelectCityActivity.class);
    	// Request code 0 is never checked; onActivityResult acts on the result code alone.
    	startActivityForResult(intent, 0);
	}
	
	final void showChannelMenu() {
		String[] channels = getResources().getStringArray(R.array.groupon_channels);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setItems(channels, new GrouponListChoiceListener(this, channels));
		dialogBuilder.setNegativeButton(R.string.cancel, new GrouponListDismissListener(this));
		dialogBuilder.show();
	}
	
	///////////////////////////////////////////////////////////////////////////////////////
	// Ajax callback
    
    public void ajaxCallback(String url, JSONObject obj, AjaxStatus status) throws JSONException {
    	// A null object means the request failed; otherwise the list is cleared and refilled in
    	// array order, and a JSONException from any deal leaves it partly filled.
    	if (obj != null) {
	        JSONArray dealObjs = obj.optJSONArray("deals");
	        deals.clear();
	        for (int i = 0; i < dealObjs.length(); i++) {
	            JSONObject dealObj = dealObjs.optJSONObject(i);
	            Deal deal = new Deal();
	            deal.parseJSONObject(dealObj);
	            deals.add(deal);
	            // The adapter is told once after the fifth deal and again after the last.
	            if (i == 4)
	            	adapter.notifyDataSetChanged();
	        }
	        
	        adapter.notifyDataSetChanged();
    	}
        else {
    		query.ajaxCancel();
			showError(status);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Activity events
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
	        case Activity.RESULT_OK:
	        	String cityId = data.getStringExtra(GrouponSelectCityActivity.SelectedIdTag);
	        	String cityName = data.getStringExtra(GrouponSelectCityActivity.SelectedCityTag);
	        	// The city is adopted only if it was saved; a cancelled picker or failed commit
	        	// leaves the current city and category untouched.
	        	if (cityId != null && saveCity(cityId, cityName)) {
	        		this.cityId = cityId;
	        		this.category = null;
	        		reloadDeals();
	        	}
	        	break;
        }
    }
    
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
            
    		setContentView(R.layout.group_list);
    		
            deals = new ArrayList();
            adapter = new GrouponDealAdapter(this, deals);
            
            listView = (ListView)findViewById(R.id.list);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

            actionButton = (ImageButton)findViewById(R.id.action);
            titleView = (TextView)findViewById(R.id.title);
            
            actionButton.setOnClickListener(new GrouponListClickListener(this));
            
    		loadSelectedCity();
    		
    		// Without a saved city no fetch happens until the picker returns a choice.
    		if (cityId == null)
    			openCitySelection();
    		else
    			reloadDeals();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.refresh, menu);
	    inflater.inflate(R.menu.groupon_menu, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes deals directly; the Deal is parcelled into the intent under
		// GroupDealActivity.DealTag.
		Deal deal = (Deal)deals.get(position);
		Intent intent = new Intent(this, GroupDealActivity.class);
		Bundle bag = new Bundle(1);
		bag.putParcelable(GroupDealActivity.DealTag, deal);
		intent.putExtras(bag);
		startActivity(intent);
	}
	
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = super.onOptionsItemSelected(item);
	    int itemId = item.getItemId();
	    // Passing true makes the fetch skip the cache.
	    if (itemId == R.id.refresh)
	    	fetchDeals(true);
	    else if (itemId == R.id.groupon_city) {
	    	openCitySelection();
	      	handled = true;
	    }
	    else {
	    	// Any other item, even an unknown one, keeps the current category unless it matches a
	    	// channel id, then fetches again.
	    	String category = this.category;
	    	if (itemId == R.id.groupon_main)
	        	category = null;
	        else if (itemId == R.id.groupon_Occasions)
	        	category = getString(R.string.occasions);
	        else if (itemId == R.id.groupon_goods)
	        	category = getString(R.string.goods);
	        else if (itemId == R.id.groupon_getaways)
	        	category = getString(R.string.getaway);
	    	this.category = category;
	    	reloadDeals();
	    }
	    
	    // Only the city item forces true; the others report what the superclass returned.
	    return handled;
	}  
}
