package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$attr {
	/**
	 * Attribute ids share type byte 0x01 and run without gaps from 0x7f010000 to 0x7f01000b.
	 * Declaration order here does not follow index order.
	 */
	public static final int briretra_feature_list_item_sub_tite=0x7f010003;
	public static final int briretra_feature_list_item_tite=0x7f010002;
	public static final int briretra_list_item=0x7f010004;
	public static final int briretra_list_item_sub_tite=0x7f010001;
	public static final int briretra_list_item_tite=0x7f010000;
	public static final int briretra_title_bar=0x7f010005;
	public static final int briretra_title_bar_button=0x7f010006;
	
	public static final int expanded_height=0x7f010008 ;
	public static final int grabber=0x7f010009 ;
	public static final int normal_height=0x7f010007 ;
	public static final int remove_mode=0x7f01000b;
	public static final int dragndrop_background=0x7f01000a;
}
