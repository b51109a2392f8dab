/*
 * A BaseAdapter over a replaceable List. getCount reports zero for a null list, and ids are
 * positions. getView inflates m_LayoutId only when no recycled row is given, then passes the row
 * and its item to SetupView to bind. setList swaps the list but leaves calling
 * notifyDataSetChanged to the caller.
 */
package com.briretra.lib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A BaseAdapter over a List whose rows are inflated from one layout. Subclasses bind a row in
 * SetupView.
 */
public abstract class ListAdapter extends BaseAdapter {
	protected List m_List;
	protected final int m_LayoutId;
	protected final Context m_Context;

	public ListAdapter(int layoutId, List list, Context context) {
		m_LayoutId = layoutId;
		m_List = list;
		m_Context = context;
	}

	public List getList() {
		return m_List;
	}

	public void setList(List list) {
		m_List = list;
	}

	public int getCount() {
		// A null list shows as empty instead of failing.
		return m_List == null ? 0 : m_List.size();
	}

	public Object getItem(int position) {
		return m_List.get(position);
	}

	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when the list is reordered or swapped.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row comes back already inflated from the same layout, so SetupView must set
		// every part the row shows, since it may still hold another item's values.
		if (convertView == null)
			convertView = LayoutInflater.from(m_Context).inflate(m_LayoutId, parent, false);
		SetupView(convertView, getItem(position), parent);
		return convertView;
	}

	protected abstract void SetupView(View row, Object item, ViewGroup parent);
}
