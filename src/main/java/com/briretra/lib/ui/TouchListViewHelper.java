package com.briretra.lib.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briretra.libcommon.R;

/**
 * Builds the edit rows of a TouchListView: a grabber (icon), the row layout inside the container
 * (layout) and a delete button (bttn_delete).
 */
public class TouchListViewHelper {
	public static View initEditRowView(int layoutId, ViewGroup parent, LayoutInflater inflater) {
		View row = inflater.inflate(R.layout.edit_row, parent, false);
		inflater.inflate(layoutId, (ViewGroup) row.findViewById(R.id.layout), true);
		return row;
	}
}
