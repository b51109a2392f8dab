/*
 * Shows a dialog with a refresh entry followed by each event type, and sends both item clicks and
 * the cancel button to the activity's shared event-type listener.
 */
package com.briretra.inodeals.woot;

import android.app.AlertDialog;
import android.view.View;

import com.briretra.inodeals.common.R;

class EventTypeDialogLauncher implements View.OnClickListener {
	
	final WootListActivity activity;
	
	EventTypeDialogLauncher(WootListActivity act) {
		this.activity = act;
	}
	
	public void onClick(View v) {
		// dialog listing "Refresh" followed by the event types
		String[] items = new String[WootListActivity.sEventTypes.length + 1];
		items[0] = "Refresh";
		// Event types start at position 1, so the listener subtracts one to get the type index.
		System.arraycopy(WootListActivity.sEventTypes, 0, items, 1, WootListActivity.sEventTypes.length);
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);	
		builder.setItems(items, this.activity.eventTypeListener);
		builder.setNegativeButton(R.string.cancel, this.activity.eventTypeListener);
		builder.show();
	}
}
