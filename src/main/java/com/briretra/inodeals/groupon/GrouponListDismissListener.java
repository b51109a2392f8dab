/*
 * Dialog button handler for GrouponListActivity that closes the dialog it is clicked in and takes
 * no other action.
 */
package com.briretra.inodeals.groupon;

import android.content.DialogInterface;

class GrouponListDismissListener implements DialogInterface.OnClickListener {
    final GrouponListActivity activity;
    GrouponListDismissListener(GrouponListActivity act){
        activity = act;

    }
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }
}
