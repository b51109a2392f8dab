package com.briretra.lib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.briretra.lib.common.NameValueItem;
import com.briretra.libcommon.R;

import java.util.List;

/**
 * A titled list that can switch to a web view on the same screen (layout list_web). Subclasses
 * give the rows (buildList), the title, the per-row decoration (setupItemView) and the clicks.
 * Back from the web view returns to the list and its title.
 */
public abstract class ListWebActivity extends Activity implements AdapterView.OnItemClickListener {
	protected ViewSwitcher m_Switcher;
	protected WebView m_WebView;
	protected ListView m_ListView;
	protected ListAdapter mLvWvAdapter;
	protected TextView mTitleTv;
	/**
	 * When true, the title stays the list's title while the web view shows.
	 */
	protected boolean mWebViewUsesSameTitle = false;

	public abstract List<NameValueItem> buildList();

	public abstract int getListViewTitleResString();

	public abstract void setupItemView(View itemView, NameValueItem nameValueItem);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_web);
		mTitleTv = (TextView) findViewById(R.id.title_tv);
		mTitleTv.setText(getListViewTitleResString());
		m_Switcher = (ViewSwitcher) findViewById(R.id.viewswitcher);
		m_WebView = (WebView) findViewById(R.id.webview);
		m_ListView = (ListView) findViewById(R.id.listview);
		mLvWvAdapter = new ListWebAdapter(this, buildList());
		m_ListView.setAdapter(mLvWvAdapter);
		m_ListView.setOnItemClickListener(this);
	}

	@Override
	public void onBackPressed() {
		if (m_Switcher.getCurrentView() == m_WebView) {
			m_Switcher.showPrevious();
			mTitleTv.setText(getListViewTitleResString());
		} else {
			super.onBackPressed();
		}
	}
}
