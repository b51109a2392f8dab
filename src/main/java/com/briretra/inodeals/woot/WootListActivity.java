/*
 * Shows deal events of one selected type, fetched as a JSON array through AQuery and drawn by
 * WootListAdapter. The options menu, the action button's dialog and EventTypeDialogListener each
 * set mEventTypeIndex and call loadEvents. ajaxCallback then refills the shared item list, and the
 * adapter reads the same index when it formats prices. Tapping a row opens that event's first
 * offer in WebViewActivity, at the link mapSite2Link returns.
 */
package com.briretra.inodeals.woot;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.briretra.lib.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WootListActivity extends AQActivity implements AdapterView.OnItemClickListener {
	/**
	 * A type's position in this array is its event-type index. It picks the query value and the
	 * title, serves as the option item's id, and equals the dialog position minus one.
	 */
	public static String[] sEventTypes = {"Daily", "Moofi", "Reckoning", "WootPlus"};
	public int mEventTypeIndex = 0;
	
	AQuery aquery;
	List items;
	WootListAdapter adapter;
	TextView titleView;
	ImageButton actionButton;
	View.OnClickListener actionClickListener = new EventTypeDialogLauncher(this);
	DialogInterface.OnClickListener eventTypeListener = new EventTypeDialogListener(this);
	
	static HashMap siteLinks;
	
	/**
	 * An out-of-range index is reset to 0 first. The base URL comes from the woot.api.url system
	 * property when it is set; with index 1 the query carries eventType=Moofi.
	 */
	String buildEventsUrl() {
		if (mEventTypeIndex >= sEventTypes.length) mEventTypeIndex = 0;
		return System.getProperty("woot.api.url", "http://api.woot.com/2/") + "events.json?eventType=" + sEventTypes[mEventTypeIndex] + "&key=YOUR_WOOT_API_KEY";
	}
	
	void loadEvents(boolean forceReload)
	{		
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.setInverseBackgroundForced(false);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.setMessage(getString(R.string.loading_deals_please_wait));
		
		//60*15*1000 = 900,000 milliseconds
		long appCacheTime = forceReload? -1 : 900000; 
		String url = this.buildEventsUrl();
	    Log.d("Woot", url);
		// The expire argument is -1 on a forced reload and a 15-minute cache age otherwise. AQuery
		// finds ajaxCallback by name through reflection, so its name and parameter types must stay
		// as declared.
		aquery.progress(progressDialog).ajax(url, JSONArray.class, appCacheTime, this, "ajaxCallback");
	}
	
	public void ajaxCallback(String url, JSONArray json, AjaxStatus status)
	{
		// On a null or empty result the pending request is cancelled and the error is shown, while
		// the previous rows and title stay.
		if(json == null || json.length() == 0){
			aquery.ajaxCancel();
			showError(status);
			return;
		}
			
		titleView.setText("Woot " + sEventTypes[mEventTypeIndex]);
		
	    // The adapter holds this same list, so it is refilled in place and then told to redraw.
	    items.clear();
	    for(int i = 0; i < json.length(); i++){
	    	JSONObject jo = json.optJSONObject(i);	    	
	    	items.add(jo);
	    }
	    adapter.notifyDataSetChanged();
	}

	/**
	 * Any type but the first wraps the offer URL in one fixed redirect link. The first type looks
	 * the event's site up in siteLinks and falls back to the plain URL when the site is not
	 * listed.
	 */
	public String mapSite2Link(String site, String url){
		if (mEventTypeIndex >= 1) {
			//other
			return "http://www.jdoqocy.com/click-5532156-10878267?url=" + url + 
					"?utm_campaign=api.woot.com&utm_source=Commission+Junction+Publisher+-+5532156&utm_medium=json";
		}
		if (siteLinks == null) initSiteLinks();
		String ret = (String)siteLinks.get(site);
		return ret != null? ret : url;
	}
	
	 static void initSiteLinks()
	 {
		 siteLinks = new HashMap();
		 siteLinks.put("www.woot.com", "http://www.dpbolvw.net/click-5532156-10821038");
		 siteLinks.put("sellout.woot.com", "http://www.tkqlhce.com/click-5532156-10821544");
		 siteLinks.put("kids.woot.com", "http://www.tkqlhce.com/click-5532156-10821541");
		 siteLinks.put("shirt.woot.com", "http://www.kqzyfj.com/click-5532156-10821528");
		 siteLinks.put("home.woot.com", "http://www.jdoqocy.com/click-5532156-11046851");
		 siteLinks.put("tech.woot.com", "http://www.jdoqocy.com/click-5532156-11105027");
		 siteLinks.put("sport.woot.com", "http://www.anrdoezrs.net/click-5532156-11082799");
	 }
	
	/**
	 * Rows whose event has no first offer are ignored. Otherwise the current title, the Site field
	 * and the mapped link are passed to WebViewActivity.
	 */
	public void onItemClick(AdapterView parent, View v, int position, long id) {	
		final JSONObject jo = (JSONObject)adapter.getItem(position);
		final JSONArray offers = jo.optJSONArray("Offers");
		if(offers == null || offers.length() == 0) return;
		final JSONObject offerjo = offers.optJSONObject(0);
		if(offerjo == null) return;
		final String url = offerjo.optString("Url");
		if (url == null) return;
		final String site = jo.optString("Site");
     	Intent intent = new Intent(WootListActivity.this, WebViewActivity.class);
     	Bundle bundle = new Bundle(3);
     	bundle.putString(WebViewActivity.ParentTitleKey, (String)titleView.getText());
     	bundle.putString(WebViewActivity.TitleKey, site);
     	
     	String formedUrl = mapSite2Link(site, url);
      Log.d("Woot", formedUrl);
     	bundle.putString(WebViewActivity.UrlKey, formedUrl);
     	intent.putExtras(bundle);
     	startActivity(intent);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.refresh, menu);
	    // Each item's id is the type's index and its order is index + 1, so a selected id can be
	    // stored directly as mEventTypeIndex.
	    for (int i = 0;i < sEventTypes.length;++i) {
	    	menu.add(0, i, i + 1, sEventTypes[i]);
	    }
	    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * The parent handler runs first and its result is returned. Every id other than refresh is
	 * taken as an event-type index.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
		boolean isUsed = super.onOptionsItemSelected(item);
		int itemId = item.getItemId();
		if (itemId == R.id.refresh) {
			loadEvents(true);
		}
		else {
			mEventTypeIndex = itemId;
			loadEvents(false);
		}
	    return isUsed;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list);
		
		final ListView lv = (ListView)findViewById(R.id.list);
		lv.setOnItemClickListener(this);
		
		aquery = new AQuery(this);
		items = new ArrayList();
	    adapter = new WootListAdapter(this, items);
	    aquery.id(lv).adapter(adapter);
	    
	    this.titleView = (TextView)findViewById(R.id.title);
		// The list, adapter and title view are set up before the first load because ajaxCallback
		// uses all three.
		loadEvents(false);
		this.actionButton = (ImageButton)findViewById(R.id.action);
		this.actionButton.setOnClickListener(actionClickListener);
	}

}
