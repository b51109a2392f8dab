/*
 * Long-pressing a row opens a dialog titled with that folder; the chosen index goes to
 * FolderActionClickListener, where 0 means Edit and 1 means Delete.
 */
package com.briretra.lib.news.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.briretra.libNews4a.R;

/**
 * Offers Edit and Delete for the rows that FolderDb.canDelete allows.
 */
class FolderLongClickListener implements AdapterView.OnItemLongClickListener {

    final EditableFolderActivity activity;

    FolderLongClickListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        FolderDb folder = (FolderDb) activity.m_List.get(position);
        // Returning false reports the long press as not consumed, and no dialog opens.
        if (!folder.canDelete())
            return false;

        // The order of the two items fixes the indexes FolderActionClickListener tests.
        new AlertDialog.Builder(activity)
                .setTitle(folder.m_Title)
                .setItems(new CharSequence[]{activity.getString(R.string.edit), activity.getString(R.string.delete)},
                        new FolderActionClickListener(activity, folder))
                .setNegativeButton(android.R.string.cancel, new CancelDialogClickListener(activity))
                .show();
        return true;
    }
}
