package com.briretra.inodeals.common;

/**
 * Drawable ids, type byte 0x02. The entry is the low 16 bits, so yugster 0x7f020063 is entry 0x63,
 * the hundredth drawable counting from 0x00. Pass these to setImageResource or
 * Resources.getDrawable, never use them as image data.
 */
public final class R$drawable
{
	/**
	 * The abs__ prefix with its double underscore is part of the resource name and must be kept in
	 * every reference.
	 */
	public static final int abs__item_background_holo_dark = 0x7f020000;
	public static final int abs__item_background_holo_dark_gradient_bg = 0x7f020001;
	public static final int abs__list_focused_holo = 0x7f020002;
	public static final int abs__list_longpressed_holo = 0x7f020003;
	public static final int abs__list_pressed_holo_dark = 0x7f020004;
	public static final int abs__list_selector_background_transition_holo_dark = 0x7f020005;
	public static final int airplane = 0x7f020006;
	public static final int amazon = 0x7f020007;
	public static final int appbar_add = 0x7f020008;
	public static final int appbar_app = 0x7f020009;
	public static final int appbar_app_minus = 0x7f02000a;
	public static final int appbar_app_plus = 0x7f02000b;
	public static final int appbar_arrow_left = 0x7f02000c;
	public static final int appbar_arrow_right = 0x7f02000d;
	public static final int appbar_browser = 0x7f02000e;
	public static final int appbar_bug = 0x7f02000f;
	public static final int appbar_bug_remove = 0x7f020010;
	public static final int appbar_email = 0x7f020011;
	public static final int appbar_email_hardedge = 0x7f020012;
	public static final int appbar_email_minimal = 0x7f020013;
	public static final int appbar_fullscreen = 0x7f020014;
	public static final int appbar_fullscreen_box = 0x7f020015;
	public static final int appbar_information = 0x7f020016;
	public static final int appbar_information_circle = 0x7f020017;
	public static final int appbar_lightbulb_hue_on = 0x7f020018;
	public static final int appbar_newspaper = 0x7f020019;
	public static final int appbar_reply_email = 0x7f02001a;
	public static final int appbar_rss = 0x7f02001b;
	public static final int appbar_social_facebook = 0x7f02001c;
	public static final int appbar_social_facebook_heart = 0x7f02001d;
	public static final int appbar_social_facebook_variant = 0x7f02001e;
	public static final int appbar_social_sharethis = 0x7f02001f;
	public static final int appbar_star = 0x7f020020;
	public static final int appbar_thumb_up_add = 0x7f020021;
	public static final int appbar_thumbs_up = 0x7f020022;
	public static final int back_button_background = 0x7f020023;
	public static final int background = 0x7f020024;
	public static final int balloon = 0x7f020025;
	public static final int bensbargain = 0x7f020026;
	public static final int bg_image = 0x7f020027;
	public static final int bg_repeat = 0x7f020028;
	public static final int blackfriday = 0x7f020029;
	public static final int blue_banner_button = 0x7f02002a;
	public static final int blue_banner_gradient = 0x7f02002b;
	public static final int bradsdeals = 0x7f02002c;
	public static final int button_bar_background_generic = 0x7f02002d;
	public static final int buy = 0x7f02002e;
	public static final int canada = 0x7f02002f;
	public static final int cell_background = 0x7f020030;
	public static final int city = 0x7f020031;
	public static final int dealcatcher = 0x7f020032;
	public static final int dealnews = 0x7f020033;
	public static final int dealslist = 0x7f020034;
	public static final int ebay = 0x7f020035;
	public static final int error = 0x7f020036;
	public static final int fatwallet = 0x7f020037;
	public static final int forward_button_background = 0x7f020038;
	public static final int gotapex = 0x7f020039;
	public static final int gottadeal = 0x7f02003a;
	/**
	 * Differs from attr grabber 0x7f010009. A drawable lookup with the attr id, or the reverse,
	 * resolves to nothing useful.
	 */
	public static final int grabber = 0x7f02003b;
	public static final int groupon_icon = 0x7f02003c;
	/**
	 * ic_launcher, icon and launcher_icon are three separate resources with their own ids.
	 * Changing one leaves the others as they are.
	 */
	public static final int ic_launcher = 0x7f02003d;
	public static final int ic_menu_back = 0x7f02003e;
	public static final int ic_menu_copy = 0x7f02003f;
	public static final int ic_menu_forward = 0x7f020040;
	public static final int ic_menu_home = 0x7f020041;
	public static final int ic_menu_refresh = 0x7f020042;
	public static final int ic_menu_stop = 0x7f020043;
	public static final int icon = 0x7f020044;
	public static final int image_boarder = 0x7f020045;
	public static final int launcher_icon = 0x7f020046;
	public static final int list_item_background = 0x7f020047;
	public static final int logicbuy = 0x7f020048;
	public static final int magnifying_glass = 0x7f020049;
	public static final int newegg = 0x7f02004a;
	public static final int news = 0x7f02004b;
	public static final int pref_table_background = 0x7f02004c;
	public static final int preview_button_background = 0x7f02004d;
	public static final int preview_button_background_pressed = 0x7f02004e;
	public static final int redflagdeals = 0x7f02004f;
	public static final int refresh_button_background = 0x7f020050;
	public static final int search_bar_background = 0x7f020051;
	public static final int search_button_background = 0x7f020052;
	public static final int search_text_background = 0x7f020053;
	public static final int searchnews = 0x7f020054;
	/**
	 * Spelled seperator. References must use this spelling, as must those to id seperator
	 * 0x7f090046.
	 */
	public static final int seperator = 0x7f020055;
	public static final int share_via_barcode = 0x7f020056;
	public static final int shoppingcart = 0x7f020057;
	public static final int slickdeals = 0x7f020058;
	public static final int smartcanuck = 0x7f020059;
	public static final int stop_button_background = 0x7f02005a;
	public static final int swap = 0x7f02005b;
	public static final int swap_button_background = 0x7f02005c;
	public static final int tab_background = 0x7f02005d;
	public static final int techbargains = 0x7f02005e;
	public static final int thumb_up = 0x7f02005f;
	public static final int travelzoo = 0x7f020060;
	public static final int woot = 0x7f020061;
	public static final int xpbargains = 0x7f020062;
	public static final int yugster = 0x7f020063;
}
