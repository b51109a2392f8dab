package com.briretra.inodeals.common;

/**
 * Color ids, type byte 0x07. These ints are not ARGB colors: black is 0x7f07000b, which read as a
 * color gives alpha 0x7f, about half transparent, not black. Resolve with Resources.getColor
 * before painting.
 */
public final class R$color
{
	/**
	 * Fields are listed by name, while entry indexes follow the resource table order, so values do
	 * not ascend down the list. Never derive one id from a neighbour's value.
	 */
	public static final int black = 0x7f07000b;
	public static final int blue_button_bottom = 0x7f070014;
	public static final int blue_button_top = 0x7f070013;
	public static final int blue_grad_bottom = 0x7f070012;
	public static final int blue_grad_top = 0x7f070011;
	public static final int contents_text = 0x7f070000;
	public static final int encode_view = 0x7f070001;
	public static final int green = 0x7f07000e;
	public static final int light_blue_text = 0x7f070024;
	public static final int list_item_bottom = 0x7f070016;
	public static final int list_item_selected = 0x7f070017;
	public static final int list_item_subtext = 0x7f070023;
	public static final int list_item_top = 0x7f070015;
	public static final int ltgray = 0x7f07000f;
	public static final int orange_text_dark = 0x7f070019;
	public static final int orange_text_light = 0x7f070018;
	public static final int portfolio_grad_bottom = 0x7f070022;
	public static final int portfolio_grad_top = 0x7f070021;
	public static final int possible_result_points = 0x7f070002;
	public static final int red = 0x7f07000d;
	public static final int result_minor_text = 0x7f070003;
	public static final int result_points = 0x7f070004;
	public static final int result_text = 0x7f070005;
	public static final int result_view = 0x7f070006;
	public static final int search_bottom = 0x7f07001b;
	public static final int search_button_border = 0x7f07001c;
	public static final int search_button_bottom = 0x7f07001e;
	public static final int search_button_top = 0x7f07001d;
	public static final int search_top = 0x7f07001a;
	public static final int status_text = 0x7f070007;
	public static final int sub_text_blue = 0x7f07001f;
	public static final int sub_text_gray = 0x7f070020;
	public static final int tab_bottom_active = 0x7f070028;
	public static final int tab_bottom_inactive = 0x7f070026;
	public static final int tab_top_active = 0x7f070027;
	public static final int tab_top_inactive = 0x7f070025;
	public static final int teal_text = 0x7f070010;
	public static final int transparent = 0x7f070008;
	public static final int viewfinder_laser = 0x7f070009;
	public static final int viewfinder_mask = 0x7f07000a;
	public static final int white = 0x7f07000c;
}
