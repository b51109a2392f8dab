/*
 * Fills each deal row of the list from a Deal. A row shows the title, the announcement title, a
 * price, discount and sold-count summary, and an optional thumbnail loaded through AQuery.
 */
package com.briretra.inodeals.groupon;

import android.content.Context;
import android.view.View;

import com.androidquery.AQuery;
import com.briretra.inodeals.IArrayAdapter;
import com.briretra.inodeals.IArrayAdapter.ViewHolder;
import com.briretra.inodeals.common.R;

import java.util.List;

class GrouponDealAdapter extends IArrayAdapter {

    public GrouponDealAdapter(Context context, List objects ) {

        super(context, R.layout.groupon_list_item, objects);

    }


    public void setupView(int position, ViewHolder holder, AQuery aq ){
        Deal deal = (Deal) getItem(position);

        holder.title.setText(deal.m_Title );
        holder.subtitle.setText(deal.m_AnnouncementTitle);
        // For example, price "$20", percent "50" and 12 sold give "$20 - 50% off - 12 sold".
        holder.subtitle2.setText(String.format("%s - %s%% off - %d sold", deal.m_Price, deal.m_Percent, deal.m_QuantitySold));
        if (deal.m_SmallImageURL != null)
        {
            holder.container.setVisibility(View.VISIBLE);
            // The image is cached in memory and on file, and the holder's progress view shows
            // while it loads.
            aq.id(holder.imageview).progress(holder.progress).
                    image(deal.m_SmallImageURL, true, true, 0,0,null, 0, 1.0f);

        }
        else
            holder.container.setVisibility(View.GONE);

    }



}
