/*
 * Forwards a tap on the view this listener is attached to into GroupDealActivity.buy().
 */
package com.briretra.inodeals.groupon;

import android.view.View;

class GroupDealClickListener implements View.OnClickListener {
    final GroupDealActivity activity;

    GroupDealClickListener(GroupDealActivity act){
        activity = act;
    }
    public void onClick(View v){
        activity.buy();
    }
}
