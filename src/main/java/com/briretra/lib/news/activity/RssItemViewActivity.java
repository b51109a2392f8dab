/*
 * Shows RSS items in a swipeable pager of web views, each item either as a generated HTML preview
 * or as its linked page loaded in full. Callers go through the static startActivity helpers, which
 * pack a window of items and the selected position into intent extras that onCreate reads back.
 * One preview flag per item, indexed by currentIndex, decides the mode of the shown page, and the
 * title, the menu and changeMode all read it. Menu choices and numeric action codes both end in
 * onSelectAction, which shares, saves, opens or navigates the current item.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.briretra.lib.database.RssItemDbHelper;
import com.briretra.lib.rss.RssItem;
import com.briretra.lib.ui.WvcHelper;
import com.briretra.libNews4a.R;
import com.briretra.utils.ContactItem;
import com.briretra.utils.ContactItem.ShareType;
import com.briretra.utils.ContactManager;

import java.util.ArrayList;

public class RssItemViewActivity extends Activity {
	
	 
	/**
	 * Intent extra keys; startActivity writes them and onCreate reads them back.
	 */
	public static String SaveMode= "com.briretra.lib.RssItemViewActivity.SaveMode";
	public static String  StartInFullKey = "com.briretra.lib.RssItemViewActivity.mode";
	public static String ParentTitleKey = "com.briretra.lib.RssItemViewActivity.parentTitle";
	public static String ChannelKey = "com.briretra.lib.RssItemViewActivity.Channel";
	public static String IndexKey = "com.briretra.lib.RssItemViewActivity.Index";
	
	ViewPager viewPager;
	WebView currentPage;
	WvcHelper webHelper;

	ArrayList items;
	boolean hideSave=false;
	int currentIndex = -1;
	/**
	 * One flag per entry in items, true meaning preview and false meaning full view; it has the
	 * same length as items.
	 */
	boolean[] previewFlags;
	
	/**
	 * Title and date are HTML-escaped, while the description goes through a fromHtml/toHtml round
	 * trip so its markup is re-emitted rather than shown as text. The stylesheet href is relative
	 * and resolves against the asset base URL that loadPage supplies.
	 */
	private static String buildPageHtml(String title, String desc, String date, String link)
	{
		String template = "<html><head><meta name='viewport' content='initial-scale=1.0, minimum-scale=1.0, width=device-width, maximum-scale=1.0, user-scalable=no' /><link rel='stylesheet' href='uncompressed_style.css' type='text/css'></head><body><div><div id='content'><ul class='pageitem'><li class='textbox'><b style='font-size: 18pt;'>%s</b></li></ul><ul class='pageitem'><li class='textbox'><p style='font-size: 10pt;'>%s</p> <br/> <p>%s</p><br/> <a href='%s'>%s</a>  </li></ul></div></div></body></html>";
		
		if(desc==null) desc = "";
		if(title==null) title= "";
		
		title = TextUtils.htmlEncode(title);
		date = TextUtils.htmlEncode(String.valueOf(date));
		desc = Html.toHtml(Html.fromHtml(desc));
		
		String page;
		// With no link, the anchor is filled with empty strings, so no "Full View" link appears.
		if(link!=null && link.length()>0)
			page = String.format(template, title, date, desc, TextUtils.htmlEncode(link), "Full View");
		else
			page = String.format(template, title, date, desc, "", "");
		return page;
	}
	
	public static void startActivity(Activity activity, Bundle extras)
	{
		Intent intent= new Intent(activity, RssItemViewActivity.class);
		intent.putExtras(extras);
		activity.startActivityForResult(intent,1);
	}
	

	/**
	 * Only a window of up to 15 items around the selected one is sent, and the index is made
	 * relative to that window. For example, selectedPos 3 in 20 items gives start 0, end 11 and
	 * index 3, while selectedPos 12 gives start 5, end 20 and index 7.
	 */
	public static void startActivity(RssItem item, boolean StartInfull, Activity activity, ArrayList items, String TitleCaption, boolean saveMode) 
	{
		int selectedPos = items.indexOf(item);
		int start = Math.max(0, selectedPos - 7);
		int end = Math.min(items.size(), selectedPos + 8);
		
		// The sublist is copied into a new ArrayList before it is put into the bundle.
		ArrayList itemsPerParam = new ArrayList(items.subList(start, end));
		
		Bundle bundle = new Bundle(5);
		bundle.putParcelableArrayList(ChannelKey,itemsPerParam );
		
		bundle.putInt(IndexKey, selectedPos-start);
		bundle.putBoolean(StartInFullKey, StartInfull );
		bundle.putString(ParentTitleKey, TitleCaption);
		bundle.putBoolean(SaveMode, saveMode);
		RssItemViewActivity.startActivity(activity, bundle);
	}
	
	void loadPage(WebView wv, int index, boolean preview)
	{
		// Preview renders the item's own fields locally; full view loads the item's link directly.
		RssItem item = (RssItem) items.get(index);
		if(preview)
		{
			final String mimeType = "text/html";

			String page=buildPageHtml(item.getTitle(), item.getDescription(), item.getPubDate4DetailView(), item.getLink());
			try 
			{
				// The asset base URL lets the template's relative stylesheet load from the app's
				// assets.
				wv.loadDataWithBaseURL("file:///android_asset/", page, mimeType, "utf-8", null);
			}
			catch (Exception e) 
			{
				Log.e(getClass().getName(), e.getMessage());
				Toast.makeText(RssItemViewActivity.this, "Error while changing to preview", Toast.LENGTH_LONG).show();
			}
		}
		else
		{
			try 
			{
				wv.loadUrl(item.getLink());
			} 
			catch (Exception e) 
			{
				Log.e(getClass().getName(), e.getMessage());
				Toast.makeText(RssItemViewActivity.this, "Error while changing full view", Toast.LENGTH_LONG).show();
			}
		}
	}

	void setPreview(boolean preview)
	{
		previewFlags[currentIndex] = preview;
	}
	
	boolean isPreview()
	{
		return previewFlags[currentIndex];
	}
	
	void updateTitle()
	{
		String tag = isPreview() ? getString(R.string.preview_title) : getString(R.string.fullview_title);
		// For example, index 2 of 15 items gives the mode title followed by " 3/15".
		String sb = tag + String.format(" %d/%d", currentIndex + 1, items.size());
		mTitleTv.setText(sb);
		
	}
	

	void changeMode(boolean preview) {
		// The page the pager shows, set by ItemPagerAdapter.setPrimaryItem. It is null until the
		// pager has shown one.
		WebView wv = currentPage;
		if(wv==null)
		{
			Log.e(getClass().getName(), "changeMode4CurrPage wv=null");
			Toast.makeText(RssItemViewActivity.this, "Error while changing preview/full view", Toast.LENGTH_LONG).show();
			return; //something is wrong
		}
		// The flag is set before updateTitle and loadPage, so both see the new mode.
		setPreview(preview);
		
		updateTitle();
		
		loadPage(wv, currentIndex, preview);
	}

	protected TextView mTitleTv;
	private View.OnClickListener actionMenuListener=new ActionMenuClickListener(this);
	
	
	DialogInterface.OnClickListener dialogListener=new ActionSelectListener(this);
	
	
	/**
	 * With no items the returned item has no subject or url set.
	 */
	ContactItem buildShareItem()
	{
		ContactItem item=new ContactItem();
		if(items!=null && items.size()>0)
		{
			RssItem itemObj=(RssItem) items.get(currentIndex);
			item.mSubject=itemObj.getTitle();
			item.mUrl=itemObj.getLink();
		}
		return item;
	}

	

	private View.OnClickListener previousListener=new ItemViewCloseClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.rss_item_view);

	    ProgressBar pb=(ProgressBar) findViewById(R.id.progressBar1);
	     webHelper = new WvcHelper(pb);
	   
	    mTitleTv= (TextView) findViewById(R.id.FeedViewTitle);    

	    
	    Button previousBtn= (Button) findViewById(R.id.previous);
	    // The back button is shown only when the caller passed a parent title, which becomes its
	    // label.
	    String titleStr=getIntent().getStringExtra(ParentTitleKey);
	    if(titleStr!=null)
	    {
		    previousBtn.setOnClickListener(previousListener);
		    previousBtn.setText(titleStr);
	    }
	    else
	    {
	    	previousBtn.setVisibility(View.GONE);
	    }
	    
	    ImageButton actionMenuBtn= (ImageButton) findViewById(R.id.ActionMenu);
	    actionMenuBtn.setOnClickListener(actionMenuListener);
	    
	     items= getIntent().getParcelableArrayListExtra(ChannelKey);
	    if(items!=null)
	    {
		    int index= getIntent().getIntExtra(IndexKey, 0);
		    hideSave= getIntent().getBooleanExtra(SaveMode, false);
		    previewFlags = new boolean[items.size()];
		    
		    // Every page starts in preview; only the selected page can start in full view, when
		    // StartInFullKey is true.
		    for(int i=0;i<previewFlags.length;i++) previewFlags[i]=true;
			
			// index is a position inside the windowed list, so it must lie within 0 to
			// items.size() - 1.
			previewFlags[index]= !getIntent().getBooleanExtra(StartInFullKey, false);
	
			viewPager = (ViewPager) findViewById(R.id.viewpager);
		    viewPager.setAdapter(new ItemPagerAdapter(this));
		    viewPager.setCurrentItem(index, false);
	    }
	    
	}
	
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) 
	 {
		 getMenuInflater().inflate(R.menu.rss_item_view_menu, menu);
		 // Both menus are inflated into the same menu, so their items appear together.
		 getMenuInflater().inflate(R.menu.common_webview_menu, menu);
		
		 // hideSave comes from the SaveMode extra and removes the save entry.
		 if(hideSave)
		 {
			 menu.removeItem(R.id.save);
		 }
	     return super.onCreateOptionsMenu(menu);
	 }

	    @Override
	    public void onDestroy()
	    {
	        super.onDestroy();
	        // Only the web view held by webHelper is cleared and destroyed here.
	        if(webHelper!=null && webHelper.mWv!=null)
	        {
		        webHelper.mWv.clearCache(true);
		        webHelper.mWv.destroy();
	        }
	    }

	    /* Handles item selections */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) 
	    {
	    	super.onOptionsItemSelected(item);
        	int id=item.getItemId();
        	onSelectAction(id);

	        // The menu event is reported as consumed whatever onSelectAction returns.
	        return true;
	    }
	    
	    @Override
	    public boolean onPrepareOptionsMenu (Menu menu){

	    	// Refresh is left out in preview mode. In full view it reads Refresh while the
	    	// progress bar is GONE (idle) and Stop while a load is running.
	    	if(isPreview())
	    	{
	    		menu.removeItem(R.id.browse_refresh);
	    	}
	    	else
	    	{
		    	MenuItem refresh = menu.findItem(R.id.browse_refresh);
		    	if(refresh!=null)
		    	{
		    		boolean refreshItem = webHelper.mProgressBar.getVisibility() == View.GONE;
		        	refresh.setTitle(refreshItem ? "Refresh" : "Stop");
		        	refresh.setIcon(refreshItem? R.drawable.ic_menu_refresh : R.drawable.ic_menu_stop);
		    	    
		    	}
	    	}
	        return super.onPrepareOptionsMenu(menu);
	    }

		public boolean onSelectAction(int id) 
		{
			boolean handled;
		
			// Each branch matches either a menu resource id or a fixed integer code, so callers
			// passing a plain number reach the same action as the menu item.
			if(id==R.id.feed_sms || id==6)
			{
				ContactItem item=buildShareItem();
				item.mShareType=ShareType.SMS;
				ContactManager.sendSendCommand(this, item);
				handled=true;
			}
			else if(id==R.id.feed_email || id==7)
			{
				ContactItem item=buildShareItem();
				item.mShareType=ShareType.Email;
				RssItem itemObj=(RssItem) items.get(currentIndex);
				// Email alone also carries the item description as its body.
				item.setBody(itemObj.getDescription());
				ContactManager.sendSendCommand(this, item);
				handled=true;
			}
			else if(id==R.id.feed_send || id==8)
			{
				ContactItem item=buildShareItem();
				item.mShareType=ShareType.Share;
				ContactManager.sendSendCommand(this, item);
				handled=true;
			}
			else if(id==R.id.browse_preview || id==0)
			{
				changeMode(true);
				handled= true;

			}
			else if(id==R.id.browse_fullview || id==1)
			{

				changeMode(false);
				handled= true;
			}
			else if (id ==9)
			{
				RssItem itemObj=(RssItem) items.get(currentIndex);
				// Code 9 hands the item link to whatever app handles ACTION_VIEW, outside this
				// activity.
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(itemObj.m_Link)));
				handled= true;
			}
			else if ( id== R.id.save || id==2)
			{
				if(items!=null && items.size()>0)
				{
					
					RssItem itemObj=(RssItem) items.get(currentIndex);
					RssItemDbHelper.SaveItem(itemObj, this);
				}
				// Save reports false even after the item has been stored.
				handled=false;
			}

			else if(id==R.id.browse_back || id==3)
	        {
				WebView currentView=currentPage;
	        	if(currentView.canGoBack())
	        	{
	        		currentView.goBack();
	        		
	        	}
        		// Back, forward and refresh return directly, skipping handled, and act on the page
        		// the pager currently shows.
        		return true;
	        }
	        else if(id==R.id.browse_forward || id==4)
	        {
	        	WebView currentView=currentPage;
	        	if(currentView.canGoForward())
	        	{
	        		currentView.goForward();
	        		
	        	}
	        	return true;
	        }
	        else if(id==R.id.browse_refresh  || id==5)
	        {
	        	WebView currentView=currentPage;
	        	// The progress bar being GONE marks an idle page, so one menu entry both reloads
	        	// and stops, as labelled in onPrepareOptionsMenu.
	        	boolean idle = webHelper.mProgressBar.getVisibility() == View.GONE;
	        	if(idle)
	        		currentView.reload();
	        	else
	        		currentView.stopLoading();
	        	 //title was set in onPrepareOptionsMenu
	        	
	        	 return true;
	        }
			else
			{
				handled=false;
			}
        	return handled;
	}
	
}
