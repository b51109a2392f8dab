/*
 * Opens GrouponListActivity's channel menu when the view this listener is attached to is tapped.
 */
package com.briretra.inodeals.groupon;

import android.view.View;

class GrouponListClickListener implements View.OnClickListener {
    final GrouponListActivity activity;
    GrouponListClickListener(GrouponListActivity act){
        activity = act;

    }

    public void onClick(View v){
        activity.showChannelMenu();
    }
}
