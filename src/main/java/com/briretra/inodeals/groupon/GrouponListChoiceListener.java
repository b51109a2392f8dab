/*
 * Acts on a pick from the channel dialog. The last entry opens city selection, the first clears
 * the category, and any other entry sets the category to that entry's text before the deals are
 * reloaded.
 */
package com.briretra.inodeals.groupon;

import android.content.DialogInterface;

class GrouponListChoiceListener implements DialogInterface.OnClickListener {
    final GrouponListActivity activity;
    private final String[] choices;

    GrouponListChoiceListener(GrouponListActivity act, String[] list) {
        activity = act;
        choices = list;
    }

    public void onClick (DialogInterface dialog, int which){

        if (which == choices.length - 1)
            activity.openCitySelection();
        else
        {
            if (which == 0)
                activity.category = null;
            else
                activity.category = choices[which];
            activity.reloadDeals();
        }
    }
}
