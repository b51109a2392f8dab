/*
 * Shows one deal as an HTML page inside a WebView and lets the user buy it or share a link to it.
 * onCreate takes the Deal parcelled into the intent under DealTag and fills the asset template
 * with its fields. It loads the result, finishing early if either the deal or the template is
 * missing. The deal and webView set there are used by every later method, so buy,
 * openPaymentOption and the menu handlers need onCreate to have completed. Buying loads a buy URL
 * straight into the same WebView, or first lets the user choose among several payment options.
 */
package com.briretra.inodeals.groupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.briretra.inodeals.common.R;
import com.briretra.lib.ui.WvcHelper;
import com.briretra.utils.ContactItem;
import com.briretra.utils.ContactManager;
import com.briretra.utils.DateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GroupDealActivity extends Activity {
   
    /**
     * Extra key under which the calling screen places the parcelled Deal.
     */
    public static final String DealTag = "com.briretra.inodeals.GrouponDeal";
    private Deal deal;
    /**
     * Built once in onCreate and sent by the SMS, email and share items.
     */
    private String dealUrl;
        
    private WebView webView;    
    private Button buyButton;
    
    /**
     * Created with the activity itself so its click can reach back into this instance.
     */
    private View.OnClickListener buyClickListener = new GroupDealClickListener(this);
    
    /**
     * The 'Z' is quoted, so it is matched as literal text, and the time is read as UTC. If parsing
     * fails, endsAt stays "N/A".
     */
    private String formatTemplate(String template) {
        // kk reads hours in the 1 to 24 range.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String endsAt = "N/A";
        if (deal.m_EndsAt != null) {
        	try {
	        	Date date = df.parse(deal.m_EndsAt);
	        	endsAt = DateUtils.formatDate(date);
	        	if (endsAt == null)
	        		endsAt = "N/A";
        	}
	        catch(Exception ex) {
        			Logger.getLogger(GroupDealActivity.class.getName()).log(Level.SEVERE, null, ex);
        	}
        }

        // Prices longer than four characters lose their last three, so "$25.00" shows as "$25",
        // while "$9" stays as it is.
        String formattedPrice = deal.m_Price;
        if (formattedPrice != null && formattedPrice.length() > 4)
        	formattedPrice = deal.m_Price.subSequence(0, deal.m_Price.length() - 3).toString();
        // Each "%@" becomes "%s" and is filled positionally from the 19 values below, so the
        // template's placeholders must follow this order: end time, sold-out text, title, image,
        // percent, price, sold count, highlights, end time again, description, merchant, city,
        // street, city, state, zip, website twice, pitch. Fewer placeholders drop the extra
        // values, more throw an exception, and any other percent sign in the template must be
        // written as "%%".
        return String.format(template.replace("%@", "%s"), 
                endsAt,
                deal.m_IsSoldOut ? getString(R.string.sold_out) : "",
        		deal.m_Title,
        		deal.m_SmallImageURL,
        		deal.m_Percent,
        		formattedPrice,
       			Integer.toString(deal.m_QuantitySold),
                deal.m_HighlightedHTML,
        		endsAt,
                deal.m_Description,
               	deal.m_Name,
               	deal.m_City,
               	deal.m_StreetAddress,
               	deal.m_City,
               	deal.m_State,
               	deal.m_ZipCode,
               	deal.m_URL,
               	deal.m_URL,
                deal.m_PitchHTML);
    }
    
    /**
     * With exactly one option its buy URL opens in the WebView; with none or several, a dialog
     * lists them instead.
     */
    final void buy() {
        if (deal.m_PaymentOptions.size() == 1) {
            webView.loadUrl(((Deal.PaymentOption)deal.m_PaymentOptions.get(0)).m_BuyURL);
        } else {
        	ListView paymentList = new ListView(this);
        	paymentList.setAdapter(new GroupDealPaymentOptionAdapter(this, deal.m_PaymentOptions));
        	
        	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        	dialogBuilder.setView(paymentList);
        	dialogBuilder.setNegativeButton(R.string.cancel, new GroupDealDismissListener(this));
        	AlertDialog dialog = dialogBuilder.show();
        	// Attached only after show() because the listener is given the dialog that show()
        	// returns.
        	paymentList.setOnItemClickListener(new GroupDealItemClickListener(this, dialog));
        }
    }
    
    /**
     * position must index m_PaymentOptions, the same list and order the dialog's adapter shows.
     */
    void openPaymentOption(int position) {
        Deal.PaymentOption option = (Deal.PaymentOption)deal.m_PaymentOptions.get(position);
        webView.loadUrl(option.m_BuyURL);
    }
    
    /**
     * Rebuilds the page from the asset template, replacing whatever the WebView had navigated to.
     */
    private void loadDeal() {
    	String template = loadTemplate();
        String dealHTML = formatTemplate(template); 
        // The asset base URL lets relative links and images in the template resolve against the
        // app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", dealHTML,
                                    "text/html", "utf-8", null);
    }
    
    /**
     * Reads the whole asset in 256-character chunks with the platform default charset and returns
     * null if opening or reading fails; the reader and the stream are both closed either way.
     */
    private String loadTemplate() {
    	InputStreamReader isr = null;
    	InputStream is = null;
    	try {
    		StringBuilder builder = new StringBuilder(); 
    		is = getAssets().open("groupon_template.html");
    		isr = new InputStreamReader(is);
    		char[] buffer = new char[256];
    		while (true) {
    			int len = isr.read(buffer);
    			if (len == -1)
    				break;
    			
    			builder.append(buffer, 0, len);
    		}

    		return builder.toString();
    	} catch(Exception ex) {
    		Logger.getLogger(GroupDealActivity.class.getName()).log(Level.SEVERE, null, ex);
    	} finally {
    		try {
	    		if (isr != null)
	    			isr.close();
    		} catch(IOException ex ) {
    			Logger.getLogger(GroupDealActivity.class.getName()).log(Level.SEVERE, null, ex);
    		}
    		
    		try {
	    		if (is != null)
	    			is.close();
    		} catch(IOException ex ) {
    			Logger.getLogger(GroupDealActivity.class.getName()).log(Level.SEVERE, null, ex);
    		}
    	}
    	return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_deal);
  
        Intent intent = getIntent();
	    deal = intent.getParcelableExtra(DealTag);
      
        // Nothing else in the class checks deal for null, so the activity must not stay open
        // without one.
        if (deal == null) {
            Log.d("GrouponDeal", "Unable to load Groupon deal");
            finish();
            return;
        }
        
        String template = loadTemplate();
        
        if (template == null) {
            Log.d("GrouponDeal", "Unable to load Groupon template");
            finish();
            return;
        }

        String dealHTML = formatTemplate(template); 
        // This link, used only by the SMS, email and share items, embeds the first option's
        // m_BuyURL, encoded, as its url value.
        dealUrl = String.format("http://www.anrdoezrs.net/click-PUBLISHER_ID-AD_ID?url=%s", Uri.encode(deal.m_BuyURL));
        
        webView = (WebView)findViewById(R.id.groupon_result);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadDataWithBaseURL("file:///android_asset/", dealHTML,
                                    "text/html", "utf-8", null);
        webView.setWebViewClient(new WvcHelper(null));
        
        buyButton = (Button)findViewById(R.id.buy_now);
        buyButton.setOnClickListener(buyClickListener);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater menuInflater = getMenuInflater();
	    menuInflater.inflate(R.menu.groupon_deal_menu, menu);
	    menuInflater.inflate(R.menu.common_webview_menu, menu);
	    
	    // Hides the refresh item from the shared web-view menu when that menu contains one.
	    MenuItem refresh = menu.findItem(R.id.browse_refresh);
	    if (refresh != null)
	    	refresh.setVisible(false);
	    
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
	
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; every item, known or not, is reported as handled.
        super.onOptionsItemSelected(item);
	    int itemId = item.getItemId();
        if (itemId == R.id.buy_now)
            buy();
        else if (itemId == R.id.browse_back)
            webView.goBack();
        else if (itemId == R.id.browse_forward)
            webView.goForward();
        else if (itemId == R.id.browse_refresh)
            webView.reload();
        else if (itemId == R.id.browse_home) {
            loadDeal();
        	webView.clearHistory();
        } else if (itemId == R.id.feed_sms)
            ContactManager.sendSendCommand(this, new ContactItem(ContactItem.ShareType.SMS, deal.m_Title, null, dealUrl));
        else if (itemId == R.id.feed_email)
            ContactManager.sendSendCommand(this, new ContactItem(ContactItem.ShareType.Email, deal.m_Title, deal.m_Description, dealUrl));
        else if (itemId == R.id.feed_send)
            ContactManager.sendSendCommand(this, new ContactItem(ContactItem.ShareType.Share, deal.m_Title, null, dealUrl));
	    return true;
	}
}
