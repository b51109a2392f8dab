/*
 * Lists the activity's folders in two-line rows, each with a button whose icon follows the
 * activity's addMode. The adapter is built on the activity's own folders list. Pressing a row's
 * button hands that folder to RemoveFolderClickListener, which updates it, removes it from that
 * shared list and redraws.
 */
package com.briretra.lib.news.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.briretra.lib.ui.ListAdapter;
import com.briretra.libNews4a.R;

class FolderEditAdapter extends ListAdapter
{
    final SearchListEditorActivity activity;

    public FolderEditAdapter(SearchListEditorActivity activity) {
        super(R.layout.two_line_item, activity.folders, activity);
        this.activity = activity;
    }

    @Override
    protected void SetupView(View row, Object item, ViewGroup parent) {
        bindFolderView(row, (FolderDb)item, parent);
    }

    protected void bindFolderView(View row, FolderDb folder, ViewGroup parent)
    {
        TextView text = (TextView) row.findViewById(R.id.item_lablel);
        TextView subText = (TextView) row.findViewById(R.id.item_sub_lablel);
        ImageButton button = (ImageButton) row.findViewById(R.id.icon);

        // A non-empty tag becomes the main line with the title beneath it. Without one the title
        // stands alone and the second line is blanked, so a recycled row keeps no old subtitle.
        String title = (String)folder.m_Tag;
        if ((title == null) || (title.length() == 0)) {
            title = folder.m_Title;
            text.setText(title);
            subText.setText("");
        }
        else {
            text.setText(title);
            subText.setText(folder.m_Title);
        }


        // The same listener is attached in both modes; only the icon shows which action the button
        // stands for.
        int resId = activity.addMode ? android.R.drawable.ic_menu_add : android.R.drawable.ic_menu_close_clear_cancel;
        button.setImageResource(resId);
        button.setOnClickListener(new RemoveFolderClickListener(this, folder));
        button.setVisibility(View.VISIBLE);
    }
}
