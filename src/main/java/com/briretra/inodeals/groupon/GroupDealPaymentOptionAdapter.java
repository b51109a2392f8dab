/*
 * Lists a deal's payment options in a two-line row. Each option's title goes on the first line,
 * and the second line is formatted from the option's amount, discount and sold count.
 */
package com.briretra.inodeals.groupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briretra.inodeals.common.R;

import java.util.List;

class GroupDealPaymentOptionAdapter extends ArrayAdapter<Object> {
    final GroupDealActivity activity;

    public GroupDealPaymentOptionAdapter(GroupDealActivity act, List options){

        super(act, R.layout.two_line_item, R.id.item_lablel, options);
        activity = act;
    }

    public View getView(int position, View convertView, ViewGroup parent){
        // The base class inflates or reuses the row and fills item_lablel with the option's
        // toString(), which the title then overwrites.
        View view = super.getView(position, convertView, parent);
        TextView text = (TextView) view.findViewById(R.id.item_lablel);
        TextView subText = (TextView) view.findViewById(R.id.item_sub_lablel);

        Deal.PaymentOption option = (Deal.PaymentOption) getItem(position);

        text.setText(option.m_Title);
        // The three values fill the string resource's placeholders in this order: amount, discount
        // percent, sold quantity.
        subText.setText(String.format(activity.getString(R.string.group_deal_sub_text), option.m_FormattedAmount, option.m_DiscountPercent, option.m_SoldQuantity));
        return view;
    }




}
