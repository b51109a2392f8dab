/*
 * Builds and shows the Action dialog for an item view. It reads the action labels from resources
 * and relabels or drops entries by the activity's preview, loading and hideSave state. Picks go to
 * the activity's dialogListener, which gets positions in the shortened list rather than indices
 * into the resource array.
 */
package com.briretra.lib.news.activity;

import android.app.AlertDialog;
import android.view.View;

import com.briretra.libNews4a.R;

import java.util.ArrayList;

class ActionMenuClickListener implements View.OnClickListener {

    final RssItemViewActivity activity;

    ActionMenuClickListener(RssItemViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String[] actionStrArr = activity.getResources().getStringArray(R.array.action_menu_string_array);

        if (!activity.isPreview()) {
            // Outside preview, entry 5 reads Stop while the page is still loading.
            if(activity.webHelper.mProgressBar.getVisibility() != View.GONE){
                actionStrArr[5] = "Stop";
            }
        }

        ArrayList<String> items = new ArrayList<String>();
        for (int i = 0; i < actionStrArr.length; i++) {
            // Preview drops entry 5 and hideSave drops entry 2, so the dialog can list fewer
            // items.
            if (activity.isPreview() && i == 5) {
                continue;
            }
            if (activity.hideSave && i == 2) {
                continue;
            }
            items.add(actionStrArr[i]);
        }

        // A target array of exactly the list's size lets toArray fill it and return it, with no
        // second allocation.
        String[] arr = new String[items.size()];
        arr = items.toArray(arr);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(android.R.drawable.ic_menu_set_as);
        // Positions shift once entries are dropped: with hideSave on, resource entry 3 arrives at
        // the listener as position 2.
        builder.setItems(arr, activity.dialogListener);
        builder.setTitle("Action");
        AlertDialog alert = builder.create();
        alert.show();
    }
}
