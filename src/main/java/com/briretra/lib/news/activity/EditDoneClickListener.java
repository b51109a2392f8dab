package com.briretra.lib.news.activity;

import android.view.View;

import com.briretra.libNews4a.R;

class EditDoneClickListener implements View.OnClickListener {

    final SearchableListActivity activity;

    EditDoneClickListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Entering edit mode shows clear-all only for saved items or multiple URLs. Leaving it
        // hides clear-all and restores the label: delete for saved items, save otherwise.
        activity.inEditMode = !activity.inEditMode;
        if (activity.inEditMode) { // change label to done and show clear all
            activity.saveButton.setText(R.string.done);
            if (activity.fromSaved || activity.multipleUrls) {
                activity.clearAllButton.setVisibility(View.VISIBLE);
            }
        }
        else {                     // change label back to delete or save
            activity.clearAllButton.setVisibility(View.GONE);
            if (activity.fromSaved) {
                activity.saveButton.setText(R.string.delete);
            }
            else {
                activity.saveButton.setText(R.string.save);
            }
        }

        // Rows redraw to reflect the new mode.
        activity.adapter.notifyDataSetChanged();
    }
}
