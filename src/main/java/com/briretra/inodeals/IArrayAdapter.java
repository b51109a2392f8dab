/*
 * Gives list rows a ViewHolder. getView inflates layoutId only when no recycled row is passed in,
 * looks up the six child views once, and stores the holder as the row's tag. On later calls it
 * takes the holder back from the tag. Each call then passes the position, the holder and an AQuery
 * wrapping the row to setupView, which subclasses use to fill the row.
 */
package com.briretra.inodeals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.briretra.inodeals.common.R;

import java.util.List;

/**
 * An ArrayAdapter whose rows keep their views in a ViewHolder. Subclasses fill a row in setupView.
 */
public abstract class IArrayAdapter extends ArrayAdapter {

    /**
     * A field stays null when the layout has no view with the matching id, because findViewById
     * returns null for an id it can't find.
     */
    public static class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public TextView subtitle2;
        public ImageView imageview;
        public ProgressBar progress;
        public View container;
    }

    private final int layoutId;

    public IArrayAdapter(Context context, int layoutId, List objects) {
        super(context, layoutId, objects);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so the six lookups run once per
        // inflated row rather than on every bind.
        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the row itself; parent still
            // supplies the row's layout params.
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.item_sub_lablel);
            holder.subtitle2 = (TextView) convertView.findViewById(R.id.item_sub_lablel2);
            holder.imageview = (ImageView) convertView.findViewById(R.id.preview_image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.preview_image_progress);
            holder.container = convertView.findViewById(R.id.preview_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new AQuery is made on each bind and wraps whichever row is being shown.
        setupView(position, holder, new AQuery(convertView));
        return convertView;
    }

    public abstract void setupView(int position, ViewHolder holder, AQuery aq);
}
