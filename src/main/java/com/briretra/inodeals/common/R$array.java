package com.briretra.inodeals.common;

/**
 * Array resource ids, type byte 0x06 inside app package 0x7f. Each int is only a lookup key. Read
 * the contents through Resources, such as getStringArray, never from the int itself.
 */
public final class R$array
{
	public static final int action_menu_string_array = 0x7f060008;
	public static final int AboutList = 0x7f060003;
	public static final int country_codes = 0x7f060000;
	public static final int default_open_method = 0x7f060009;
	public static final int groupon_channels = 0x7f06000a;
	public static final int LikeThisAppList = 0x7f060004;
	public static final int news_item_menu_string_array = 0x7f060007;
	public static final int preferences_front_light_options = 0x7f060002;
	public static final int preferences_front_light_values = 0x7f060001;
	public static final int ShareViaList = 0x7f060005;
	public static final int webview_actions = 0x7f060006;
}
