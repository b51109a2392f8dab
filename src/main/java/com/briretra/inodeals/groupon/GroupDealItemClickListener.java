/*
 * Handles a pick in a GroupDealActivity dialog list. The dialog is closed first, and then the
 * picked row's position is passed to openPaymentOption.
 */
package com.briretra.inodeals.groupon;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class GroupDealItemClickListener implements AdapterView.OnItemClickListener {
    final GroupDealActivity activity;
    private final AlertDialog dialog;

    GroupDealItemClickListener(GroupDealActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onItemClick(AdapterView parent, final View v, final int pos, final long id){
        dialog.dismiss();
        activity.openPaymentOption(pos);

    }
}
