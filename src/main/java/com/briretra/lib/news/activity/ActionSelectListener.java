/*
 * Maps a position picked in the Action dialog back to its index in the full action array, undoing
 * the entries the menu dropped. It then runs that action on the activity and closes the dialog.
 */
package com.briretra.lib.news.activity;

import android.content.DialogInterface;

class ActionSelectListener implements DialogInterface.OnClickListener {

    final RssItemViewActivity activity;

    ActionSelectListener(RssItemViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (activity.hideSave && which >= 2) { // Find correct index if save option hidden
            which++;
        }

        // With both hideSave and preview on, position 4 becomes 5 here and then 6.
        if (which >= 5 && activity.isPreview()) { // index 5 is hidden in preview
            which++;
        }

        activity.onSelectAction(which);
        dialog.dismiss();
    }
}
