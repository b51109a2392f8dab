/*
 * Adapter for the folder list that switches each row between a normal and an edit layout by the
 * activity's editMode. Normal rows come from the base adapter. Edit rows are inflated through
 * TouchListViewHelper and bound here. Binding sets the title, the subtitle and an optional rounded
 * icon from a resource named by the folder. In edit mode it also shows a hide button whose clicks
 * go to FolderHideClickListener.
 */
package com.briretra.lib.news.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briretra.lib.ui.ListAdapter;
import com.briretra.lib.ui.TouchListViewHelper;
import com.briretra.libNews4a.R;
import com.briretra.utils.ImageHelper;
import com.briretra.utils.ResourceUtils;

import java.util.List;

/**
 * The list adapter for the feed folder list
 */
class FolderListAdapter extends ListAdapter
{
    /**
     * When set, edit rows show an add icon and the row icon is hidden, and FolderHideClickListener
     * passes false instead of true.
     */
    public boolean useAddIcon;

	final EditableFolderActivity activity;

	public FolderListAdapter(EditableFolderActivity activity, List<FolderDb> folders) {
        super(R.layout.feature_list_item, folders, activity);
        this.activity = activity;
	}

	@Override
	protected void SetupView(View row, Object item, ViewGroup parent) {
		bindFolderView(row, (FolderDb)item, parent);
	}

	protected void bindFolderView(View row, FolderDb folder, ViewGroup parent)
	{
        ImageView goArrow = (ImageView)row.findViewById(R.id.arrow_button);
		TextView text = (TextView) row.findViewById(R.id.item_lablel);
		TextView subText = (TextView) row.findViewById(R.id.item_sub_lablel);

		text.setText(folder.m_Title);
		subText.setText(folder.m_Subtitle);

        boolean hasIcon = false;
        // An id of 0, or a bitmap that fails to decode or round, leaves the arrow view invisible
        // but still taking its space in the row.
        int icon_id = ResourceUtils.getIconId(activity, folder.m_Icon);
		if (icon_id != 0) {
			Bitmap loadedBitmap = BitmapFactory.decodeResource(activity.getResources(), icon_id);
			Bitmap bitmap = null;
			if (loadedBitmap != null) {
				bitmap = ImageHelper.getRoundedCornerBitmap(loadedBitmap);
			}
			if (bitmap != null) {
				goArrow.setImageBitmap(bitmap);
				goArrow.setVisibility(View.VISIBLE);
                hasIcon = true;
			}
		}
        if (!hasIcon) {
            goArrow.setVisibility(View.INVISIBLE);
        }

		if(activity.editMode){
			ImageView hideButton  = (ImageView) row.findViewById(R.id.bttn_delete);
			hideButton.setVisibility(View.VISIBLE);

            if (useAddIcon) {
                hideButton.setImageResource(android.R.drawable.ic_menu_add);
                
                View delIcon = row.findViewById(R.id.icon);
                delIcon.setVisibility(View.GONE);
            }

            hideButton.setOnClickListener(new FolderHideClickListener(this, folder));
		}
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		// A recycled row is kept only if its kind matches the mode. An edit_row in normal mode, or
		// any other row in edit mode, is dropped so a row of the right layout gets built.
		if ((row!= null && row.getId() == R.id.edit_row) != activity.editMode) {
			row = null;
		}

		if(!activity.editMode)
		{
			row = super.getView(position, row, parent);
		}
		else
		{
			if(row == null){
				LayoutInflater factory = LayoutInflater.from(activity);
				row = TouchListViewHelper.initEditRowView(R.layout.feature_list_item, parent, factory);
			}

			// Edit rows bypass the base getView, so the item is fetched from m_List and bound
			// here.
			FolderDb folder = (FolderDb) m_List.get(position);
			bindFolderView(row, folder, parent);
		}

		return row;
	}
}
