package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$array {

  /**
   * Ids take the form 0x7f06 plus an entry index. Indexes 0x00 to 0x0a are all used, so the next
   * unused one is 0x0b.
   */
  public static final int country_codes = 0x7f060000;

  public static final int preferences_front_light_values = 0x7f060001;

  public static final int preferences_front_light_options = 0x7f060002;

	public static final int LikeThisAppList=0x7f060004;
	public static final int AboutList=0x7f060003;
	public static final int ShareViaList=0x7f060005;
	public static final int webview_actions=0x7f060006;
	public static final int news_item_menu_string_array=0x7f060007;
	public static final int action_menu_string_array=0x7f060008;
	public static final int default_open_method=0x7f060009;
	public static final int groupon_channels=0x7f06000a;
}
