/*
 * Lists folders from FolderDb in a ListView with one button that toggles between two modes. Each
 * toggle goes through setMode, which relabels the button and refills the shared folders list from
 * FolderDb.getFoldersWithParent for the new mode before telling the adapter to redraw.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.briretra.libNews4a.R;

import java.util.ArrayList;
import java.util.List;

public class SearchListEditorActivity extends Activity
{

	List folders;
	private FolderEditAdapter adapter;
	boolean addMode;
	private Button editButton;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list_editor);
		folders=new ArrayList();
		adapter= new FolderEditAdapter(this);
		listView= (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		
		editButton= (Button)findViewById(R.id.edit);
		editButton.setOnClickListener(editClickListener);
		// addMode is still false here, so the screen opens with the add label.
		setMode(addMode);

	}

	final void setMode(boolean newMode)
	{
		addMode= newMode;
		// The label names the other mode's action: add while addMode is false, delete while it is
		// true.
		editButton.setText(!addMode? R.string.add : R.string.delete);
		List foldersNew= FolderDb.getFoldersWithParent(this, addMode);
		// The same list object is refilled in place rather than replaced.
		folders.clear();
		folders.addAll(foldersNew);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Field initializers run during construction, so this listener already exists when onCreate
	 * attaches it.
	 */
	private View.OnClickListener editClickListener= new SearchModeToggleClickListener(this);

}
