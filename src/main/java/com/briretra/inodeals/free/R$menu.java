package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$menu {

    /**
     * Menu ids run alphabetically from capture 0x00 to webview_menu 0x0d. Several names repeat
     * layout or id names but differ from them by type byte.
     */
    public static final int capture = 0x7f0d0000;
    public static final int common_main_menu = 0x7f0d0001;
    public static final int product_search_menu = 0x7f0d0009;
    public static final int common_webview_menu = 0x7f0d0002;

    public static final int encode = 0x7f0d0003;
	public static final int refresh = 0x7f0d000a;
	public static final int rss_item_view_menu = 0x7f0d000b;
	public static final int feature_menu = 0x7f0d0004;
	public static final int rss_list_menu = 0x7f0d000c;
	public static final int groupon_menu = 0x7f0d0007;
	public static final int groupon_deal_menu = 0x7f0d0006;
	public static final int history = 0x7f0d0008;
	public static final int webview_menu = 0x7f0d000d;
	public static final int feed_list_menu = 0x7f0d0005;
}
