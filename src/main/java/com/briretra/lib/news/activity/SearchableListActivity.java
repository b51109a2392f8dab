/*
 * Loads feed items into one shared list and shows the subset that matches the search field.
 * loadItems clears the list, then either fills it from the saved-items database at once or starts
 * one FeedReader per URL. All readers post to a single FeedLoadHandler, which calls addItem for
 * each item and feedLoaded once per feed. Every change (a new item, a search edit, a delete, a
 * clear) goes through showItems, which rebuilds the adapter's list from items. pendingFeeds and
 * loadStart let the download time show when the last feed ends.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briretra.lib.database.RssItemDbHelper;
import com.briretra.lib.rss.FeedReader;
import com.briretra.lib.rss.RssItem;
import com.briretra.libNews4a.R;
import com.briretra.utils.IPref;

import java.util.ArrayList;

/**
 * A searchable list of feed items: one feed (SimpleList with URL and Title), every feed of the
 * search list (MultipleURLS), or the saved items (loadFromSaved).
 */
public class SearchableListActivity extends Activity
{
	/**
	 * Request code for SearchListEditorActivity; onActivityResult reloads only for this code.
	 */
	static final int EditSearchList = 2;

	EditText searchField;
	ListView listView;
	Button saveButton;
	Button clearAllButton;
	SearchListAdapter adapter;
	/**
	 * Every loaded item. The adapter holds a filtered copy built by showItems, so changes go here
	 * and then through showItems.
	 */
	ArrayList items;
	/**
	 * SearchListAdapter reads this to decide whether rows get their save or delete button.
	 */
	boolean inEditMode;
	/**
	 * True for the saved list: items come from the database, buttons delete instead of save, and
	 * loading happens in onResume.
	 */
	boolean fromSaved;
	boolean multipleUrls;
	String title;
	/**
	 * Counts the feeds still loading; feedLoaded counts it down.
	 */
	int pendingFeeds;
	long loadStart;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchable_list);
		fromSaved = getIntent().getBooleanExtra("com.briretra.SearchableListActivity.loadFromSaved", false);
		multipleUrls = getIntent().getBooleanExtra("com.briretra.SearchableListActivity.MultipleURLS", false);
		title = getIntent().getStringExtra("com.briretra.SearchableListActivity.Title");
		// Without a Title extra, the heading is the saved or search title string.
		if (title == null)
			title = getString(fromSaved ? R.string.saved_title : R.string.search_title);
		((TextView) findViewById(R.id.title)).setText(title);

		searchField = (EditText) findViewById(R.id.search_field);
		searchField.addTextChangedListener(new SearchTextWatcher(this));
		searchField.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		View clearButton = findViewById(R.id.clear_button);
		clearButton.setOnClickListener(new ClearSearchClickListener(this));
		clearButton.setVisibility(View.VISIBLE);

		saveButton = (Button) findViewById(R.id.save);
		// The same button reads Delete on the saved list and Save elsewhere.
		saveButton.setText(fromSaved ? R.string.delete : R.string.save);
		saveButton.setOnClickListener(new EditDoneClickListener(this));
		saveButton.setVisibility(View.VISIBLE);
		clearAllButton = (Button) findViewById(R.id.clear_all);
		clearAllButton.setOnClickListener(new ClearAllClickListener(this));
		// Only the multi-feed list gets the button that edits its URLs.
		if (multipleUrls) {
			View searchListButton = findViewById(R.id.bttn_search_list);
			searchListButton.setOnClickListener(new SearchListClickListener(this));
			searchListButton.setVisibility(View.VISIBLE);
		}

		items = new ArrayList();
		// The adapter starts on its own empty list; showItems replaces it with the filtered list.
		adapter = new SearchListAdapter(this, new ArrayList());
		listView = (ListView) findViewById(R.id.searchable_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
		// The saved list loads in onResume, so items saved in the other tabs show up.
		if (!fromSaved)
			loadItems();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (fromSaved)
			loadItems();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == EditSearchList)
			loadItems();
	}

	void loadItems()
	{
		// Clearing first makes a reload replace the items rather than append to them.
		items.clear();
		if (fromSaved) {
			// Saved items arrive synchronously, so no feed counting is needed.
			items.addAll(RssItemDbHelper.getSavedItems(this));
			showItems();
			return;
		}
		ArrayList urls;
		if (multipleUrls) {
			// The entries of this list are cast to URL strings below.
			urls = FolderDb.getFolders(this, true);
		}
		else {
			urls = new ArrayList();
			urls.add(getIntent().getStringExtra("com.briretra.SearchableListActivity.URL"));
		}
		// Shows the empty list, with a hint counting 0 items, before any feed answers.
		showItems();
		// Set before any load starts so each feedLoaded can count down; for example, 3 URLs give
		// 3, and the time toast comes with the third outcome.
		pendingFeeds = urls.size();
		loadStart = System.currentTimeMillis();
		// One handler serves all feeds, each read by its own FeedReader, so items from different
		// feeds interleave in items.
		FeedLoadHandler handler = new FeedLoadHandler(this);
		for (Object url : urls)
			new FeedReader().LoadFeed((String) url, handler);
	}

	void addItem(RssItem item)
	{
		// Each item triggers a full refilter, so N items cost N passes over a growing list.
		items.add(item);
		showItems();
	}

	/**
	 * Called once per feed when it is done; failed is true when it couldn't be downloaded or
	 * held no items.
	 */
	void feedLoaded(boolean failed)
	{
		if (failed)
			Toast.makeText(this, "Unable to load the feed", Toast.LENGTH_SHORT).show();
		// Decremented on success and failure alike, so the time toast still shows when some feeds
		// failed.
		pendingFeeds--;
		// The timing toast depends on a preference; a stored 0 turns it off.
		if (pendingFeeds == 0 && IPref.instance(this).getPref(R.string.Show_download_time) != 0)
			Toast.makeText(this, "Download time: " + (System.currentTimeMillis() - loadStart) + " ms", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the items whose title or description holds every word of the search field.
	 */
	void showItems()
	{
		// An empty field splits into one empty word, which every text contains, so nothing is
		// filtered out. For example, "Apple  pie" gives [apple, pie], and a row must contain both.
		String[] words = searchField.getText().toString().toLowerCase().trim().split("\\s+");
		ArrayList shown = new ArrayList();
		for (Object o : items) {
			RssItem item = (RssItem) o;
			// Matching ignores case and searches the title and description together.
			String text = (item.getTitle() + " " + item.m_Description).toLowerCase();
			boolean found = true;
			for (String word : words) {
				// Once any word misses, found stays false; the loop goes on but never sets it
				// back.
				if (!text.contains(word))
					found = false;
			}
			if (found)
				shown.add(item);
		}
		adapter.setList(shown);
		adapter.notifyDataSetChanged();
		// The hint counts all loaded items, not just those shown.
		updateSearchHint(items.size());
	}

	void updateSearchHint(int count)
	{
		searchField.setHint("Search " + count + " items");
	}

	void hideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Uses the search field's window token, the window the keyboard is attached to.
		imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
	}

	/**
	 * The filtered list is passed, so moving between items in the item view covers only the rows
	 * shown, not all items.
	 */
	void openItem(RssItem item, boolean startInFull)
	{
		// Saved items open without the save action.
		RssItemViewActivity.startActivity(item, startInFull, this, (ArrayList) adapter.getList(), title, fromSaved);
	}
}
