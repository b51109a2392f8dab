package com.briretra.lib.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briretra.lib.common.NameValueItem;
import com.briretra.libcommon.R;

import java.util.List;

/**
 * Rows of a ListWebActivity (feature_list_item): the name, the value as subtitle when there is
 * one, then the activity's own setupItemView.
 */
class ListWebAdapter extends ListAdapter {
	final ListWebActivity activity;

	ListWebAdapter(ListWebActivity activity, List<NameValueItem> list) {
		super(R.layout.feature_list_item, list, activity);
		this.activity = activity;
	}

	@Override
	protected void SetupView(View row, Object item, ViewGroup parent) {
		NameValueItem nameValueItem = (NameValueItem) item;
		((TextView) row.findViewById(R.id.item_lablel)).setText(nameValueItem.Name);
		TextView sub = (TextView) row.findViewById(R.id.item_sub_lablel);
		sub.setText(nameValueItem.Value);
		sub.setVisibility(nameValueItem.Value == null ? View.GONE : View.VISIBLE);
		activity.setupItemView(row, nameValueItem);
	}
}
