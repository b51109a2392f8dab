/*
 * Fills each list row from one event JSON object. The event's first offer gives the title and
 * subtitle, that offer's first item gives the price line, and its first photo gives the image. The
 * price line also depends on the activity's current event-type index, which is read through the
 * context.
 */
package com.briretra.inodeals.woot;

import android.content.Context;
import android.view.View;

import com.androidquery.AQuery;
import com.briretra.inodeals.IArrayAdapter;
import com.briretra.inodeals.common.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class WootListAdapter extends IArrayAdapter {
	
	public WootListAdapter(Context context, List list) {
		super(context, R.layout.groupon_list_item, list);
	}
	
	/**
	 * Assumes the adapter's context is a WootListActivity; with any other context this cast
	 * throws.
	 */
	int getEventTypeIndex() {
		return ((WootListActivity)this.getContext()).mEventTypeIndex;
	}
	
	/**
	 * Builds "$" plus the price, adds a rounded discount when a list price is present, and appends
	 * the site name for the first event type. Example: price "20" and value "50" give off = 1 −
	 * 20/50 = 0.6, which yields "$20 60% off".
	 */
	String buildPriceText(String priceStr, String valueStr, String siteName)
	{
        if (priceStr == null || priceStr.length() == 0) return "";
        StringBuilder sb = new StringBuilder("$").append(priceStr);
        // optString turns a JSON null into the text "null", so that spelling is skipped too.
        if (valueStr != null && valueStr.length() != 0
        		&& valueStr.compareToIgnoreCase("null") != 0) {
        	double value = 0.0d,price = 0.0d;
        	try {
        		value = Double.parseDouble(valueStr);
        		price = Double.parseDouble(priceStr);
        	}
        	catch(NumberFormatException e){      		
        	}
        	// A list price of zero, or one that fails to parse, leaves value at 0, and no discount
        	// is added.
        	if (value != 0.0d) {
        		double off = 1.0d - price / value;
        		sb.append(String.format(" %.0f%% off", off*100.0f));
        	}
        }
      if (this.getEventTypeIndex() == 0) sb.append(" - ").append(siteName);//Daily
        
        return sb.toString();
	}	
	
	public void setupView(int position, IArrayAdapter.ViewHolder viewHolder, AQuery aquery)
	{
		final JSONObject jo = (JSONObject)this.getItem(position);
		final JSONArray offers = jo.optJSONArray("Offers");
		if(offers == null || offers.length() == 0) return;
		final JSONObject offerjo = offers.optJSONObject(0);
		if(offerjo == null) return;
		
            aquery.id(viewHolder.title).text(offerjo.optString("Title"));
            aquery.id(viewHolder.subtitle2).text(offerjo.optString("Subtitle"));
            
            JSONArray itemsJsonArray = offerjo.optJSONArray("Items");
            // Rows without items set only the title and subtitle; the price line and image are not
            // updated.
            if (itemsJsonArray == null || itemsJsonArray.length() == 0) return;
        
            JSONObject itemjo = itemsJsonArray.optJSONObject(0);
            
            String priceStr = itemjo.optString("SalePrice");
            String valueStr = itemjo.optString("ListPrice");
            final String siteName = jo.optString("Site");
            aquery.id(viewHolder.subtitle).text(buildPriceText(priceStr, valueStr, siteName));

            JSONArray photos = offerjo.optJSONArray("Photos");
            if(photos != null && photos.length() > 0){
  			  JSONObject photo = photos.optJSONObject(0);
  			  String url = photo.optString("Url");
  			  if(url != null){
  				  // Visibility is set on every path so the image container always matches this
  				  // row.
  				  viewHolder.container.setVisibility(View.VISIBLE);
  				  aquery.id(viewHolder.imageview).progress(viewHolder.progress).image(url, true, true, 0, 0, null, 0, 1.0f);
  			  }else{
  				  viewHolder.container.setVisibility(View.GONE);
  			  }
           }else{
             viewHolder.container.setVisibility(View.GONE);
           }
	}

}
