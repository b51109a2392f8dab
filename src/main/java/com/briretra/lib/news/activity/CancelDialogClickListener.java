/*
 * Dialog button handler whose click only closes the dialog, whichever button was pressed.
 */
package com.briretra.lib.news.activity;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final  EditableFolderActivity activity;

    CancelDialogClickListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
