/*
 * Dialog button handler for GroupDealActivity that closes the dialog it is clicked in and does
 * nothing else.
 */
package com.briretra.inodeals.groupon;

import android.content.DialogInterface;

class GroupDealDismissListener implements DialogInterface.OnClickListener {
    final GroupDealActivity activity;

    GroupDealDismissListener(GroupDealActivity act){
        activity = act;
    }

    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }
}
