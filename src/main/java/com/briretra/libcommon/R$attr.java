package com.briretra.libcommon;

public final class R$attr {
	/**
	 * dragndrop_background, expanded_height, grabber, normal_height and remove_mode are also
	 * listed in R$styleable.TouchListView. Changing one here needs the same change there.
	 */
	public static final int dragndrop_background =0x7f01000a;
	public static final int expanded_height = 0x7f010008;
	public static final int grabber = 0x7f010009;
	public static final int briretra_feature_list_item_sub_tite = 0x7f010003;
	public static final int briretra_feature_list_item_tite = 0x7f010002;
	public static final int briretra_list_item = 0x7f010004;
	public static final int briretra_list_item_sub_tite = 0x7f010001;
	public static final int briretra_list_item_tite = 0x7f010000;
	public static final int briretra_title_bar = 0x7f010005;
	public static final int briretra_title_bar_button = 0x7f010006;
	public static final int normal_height = 0x7f010007;
	public static final int remove_mode =0x7f01000b;
}
