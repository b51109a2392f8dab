/*
 * Flips the folder activity between edit and normal mode. The edit button reads done or edit, and
 * the second button reads unhide or add.
 */
package com.briretra.lib.news.activity;

import android.view.View;

import com.briretra.libNews4a.R;

class EditModeToggleClickListener implements View.OnClickListener {

    final  EditableFolderActivity activity;

    EditModeToggleClickListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.editMode = !activity.editMode;
        if (activity.editMode) { // change labels to done and unhide
            activity.editButton.setText(R.string.done);
            activity.unhideButton.setText(R.string.unhide);
        }
        else {                   // change labels edit and add
            activity.editButton.setText(R.string.edit);
            activity.unhideButton.setText(R.string.add);
        }

        // Rows are redrawn so that their layout and hide buttons follow the new editMode.
        activity.folderAdapter.notifyDataSetChanged();
    }
}
