/*
 * Acts on the event-type dialog: position 0 forces a reload, the cancel button is ignored, and
 * position n selects type n−1 before a cached load.
 */
package com.briretra.inodeals.woot;

import android.content.DialogInterface;

class EventTypeDialogListener implements DialogInterface.OnClickListener {
	
	final WootListActivity activity;
	
	EventTypeDialogListener(WootListActivity act) {
		this.activity = act;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			activity.loadEvents(true);
		}
		else if(which != DialogInterface.BUTTON2) {
			activity.mEventTypeIndex = which - 1 ;
			activity.loadEvents(false);
		}			
	}
}
