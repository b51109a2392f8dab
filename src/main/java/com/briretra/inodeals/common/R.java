package com.briretra.inodeals.common;

public final class R {

/**
 * Array resource ids, type byte 0x06 inside app package 0x7f. Each int is only a lookup key. Read
 * the contents through Resources, such as getStringArray, never from the int itself.
 */
public static final class array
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

/**
 * Attribute ids, type byte 0x01. XML and styleables refer to them by the exact spelling shown,
 * such as briretra_list_item_tite.
 */
public static final class attr
{
	public static final int dragndrop_background = 0x7f01000a;
	public static final int expanded_height = 0x7f010008;
	/**
	 * Not interchangeable with drawable grabber 0x7f02003b. Same name, different type, so a
	 * different id.
	 */
	public static final int grabber = 0x7f010009;
	public static final int briretra_feature_list_item_sub_tite = 0x7f010003;
	public static final int briretra_feature_list_item_tite = 0x7f010002;
	public static final int briretra_list_item = 0x7f010004;
	public static final int briretra_list_item_sub_tite = 0x7f010001;
	public static final int briretra_list_item_tite = 0x7f010000;
	public static final int briretra_title_bar = 0x7f010005;
	public static final int briretra_title_bar_button = 0x7f010006;
	public static final int normal_height = 0x7f010007;
	public static final int remove_mode = 0x7f01000b;
}

/**
 * Color ids, type byte 0x07. These ints are not ARGB colors: black is 0x7f07000b, which read as a
 * color gives alpha 0x7f, about half transparent, not black. Resolve with Resources.getColor
 * before painting.
 */
public static final class color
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

/**
 * Dimension ids. Read pixels with getDimensionPixelSize, since the raw int is not a size.
 */
public static final class dimen
{
	public static final int half_padding = 0x7f080001;
	public static final int standard_padding = 0x7f080000;
}

/**
 * Drawable ids, type byte 0x02. The entry is the low 16 bits, so yugster 0x7f020063 is entry 0x63,
 * the hundredth drawable counting from 0x00. Pass these to setImageResource or
 * Resources.getDrawable, never use them as image data.
 */
public static final class drawable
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

/**
 * View and menu item ids, type byte 0x09. findViewById returns null when the id is not in the
 * currently inflated layout, so a lookup needs the matching layout first.
 */
public static final class id
{
	/**
	 * ActionMenu and FeedViewTitle keep their capitals. Field names are case-sensitive, so
	 * actionmenu would not compile.
	 */
	public static final int ActionMenu = 0x7f090057;
	public static final int FeedViewTitle = 0x7f090056;
	public static final int action = 0x7f090041;
	public static final int add = 0x7f09007a;
	public static final int add_button = 0x7f090040;
	public static final int add_image = 0x7f090060;
	public static final int add_textarea = 0x7f09002f;
	public static final int alternate_button = 0x7f09000c;
	public static final int app_picker_list_item_icon = 0x7f090015;
	public static final int app_picker_list_item_label = 0x7f090016;
	public static final int arrow_button = 0x7f09003c;
	public static final int banner = 0x7f090017;
	public static final int barcode_image_view = 0x7f090023;
	public static final int bookmark_title = 0x7f09001e;
	public static final int bookmark_url = 0x7f09001f;
	public static final int browse_back = 0x7f090072;
	public static final int browse_forward = 0x7f090073;
	public static final int browse_fullview = 0x7f090089;
	public static final int browse_home = 0x7f09007d;
	public static final int browse_preview = 0x7f090088;
	public static final int browse_refresh = 0x7f090074;
	public static final int bttn_delete = 0x7f090038;
	public static final int bttn_scan1 = 0x7f090019;
	public static final int bttn_search_list = 0x7f090018;
	public static final int button1 = 0x7f090050;
	public static final int button_left = 0x7f090068;
	public static final int button_right = 0x7f090069;
	public static final int buy_now = 0x7f090043;
	public static final int checkBox1 = 0x7f09004e;
	/**
	 * clear_all and clearall are distinct ids, 0x7f09005f and 0x7f090086. A handler that compares
	 * against one never matches the other.
	 */
	public static final int clear_all = 0x7f09005f;
	public static final int clear_button = 0x7f090033;
	public static final int clearall = 0x7f090086;
	public static final int contents_supplement_text_view = 0x7f09002a;
	public static final int contents_text_view = 0x7f090029;
	public static final int decode = 0x7f090000;
	public static final int decode_failed = 0x7f090001;
	public static final int decode_succeeded = 0x7f090002;
	public static final int edit = 0x7f09003e;
	public static final int edit_row = 0x7f090036;
	public static final int edit_textfield = 0x7f090030;
	public static final int feed_email = 0x7f090076;
	public static final int feed_send = 0x7f090077;
	public static final int feed_sms = 0x7f090075;
	public static final int fling = 0x7f090010;
	public static final int format_text_view = 0x7f090024;
	public static final int get_button = 0x7f090032;
	public static final int groupon_Occasions = 0x7f09007f;
	public static final int groupon_city = 0x7f090082;
	public static final int groupon_getaways = 0x7f090081;
	public static final int groupon_goods = 0x7f090080;
	public static final int groupon_main = 0x7f09007e;
	public static final int groupon_result = 0x7f090044;
	public static final int help_contents = 0x7f090048;
	public static final int history_detail = 0x7f09004a;
	public static final int history_title = 0x7f090049;
	/**
	 * id icon 0x7f090039 is not drawable icon 0x7f020044. Passing one where the other is expected
	 * finds nothing.
	 */
	public static final int icon = 0x7f090039;
	public static final int image_view = 0x7f09003a;
	public static final int infosupport = 0x7f09006f;
	public static final int briretra_apps = 0x7f090071;
	public static final int briretra_news = 0x7f090070;
	public static final int item_date = 0x7f09000a;
	public static final int item_description = 0x7f090047;
	public static final int item_details = 0x7f090045;
	public static final int item_edit = 0x7f09000b;
	/**
	 * item_lablel and item_sub_lablel are referred to with the spelling shown, so correcting the
	 * spelling here alone breaks references.
	 */
	public static final int item_lablel = 0x7f090007;
	public static final int item_sub_lablel = 0x7f090008;
	public static final int item_sub_lablel2 = 0x7f090009;
	public static final int label = 0x7f090055;
	public static final int label1 = 0x7f09004b;
	public static final int label2 = 0x7f09004d;
	public static final int label3 = 0x7f09004f;
	public static final int launch_product_query = 0x7f090003;
	public static final int left_column = 0x7f09006c;
	public static final int list = 0x7f090042;
	public static final int listview = 0x7f090052;
	public static final int menu_encode = 0x7f090079;
	public static final int menu_help = 0x7f09006e;
	public static final int menu_history_clear_text = 0x7f090084;
	public static final int menu_history_send = 0x7f090083;
	public static final int menu_settings = 0x7f09006d;
	public static final int menu_share = 0x7f090078;
	public static final int meta_text_view = 0x7f090028;
	public static final int meta_text_view_label = 0x7f090027;
	public static final int none = 0x7f090011;
	public static final int page_number_view = 0x7f09005d;
	public static final int prefs = 0x7f09007b;
	public static final int preview_image = 0x7f09000d;
	public static final int preview_image_progress = 0x7f09000f;
	public static final int preview_layout = 0x7f09000e;
	public static final int preview_view = 0x7f090020;
	public static final int previous = 0x7f09002e;
	public static final int progressBar1 = 0x7f090059;
	public static final int query_button = 0x7f09005b;
	public static final int query_text_view = 0x7f09005a;
	public static final int quicktips = 0x7f09007c;
	public static final int quit = 0x7f090004;
	/**
	 * id refresh 0x7f090087 is a different value from menu refresh 0x7f0d000a. Compare menu item
	 * ids against this one, not the menu resource.
	 */
	public static final int refresh = 0x7f090087;
	public static final int remove_folder = 0x7f09003b;
	public static final int restart_preview = 0x7f090005;
	public static final int result_button_view = 0x7f09002b;
	public static final int result_list_view = 0x7f09005c;
	public static final int result_view = 0x7f090022;
	public static final int return_scan_result = 0x7f090006;
	public static final int right_column = 0x7f09006b;
	public static final int save = 0x7f09002d;
	public static final int save_button = 0x7f090034;
	public static final int scan = 0x7f090085;
	public static final int search_button = 0x7f09001c;
	public static final int search_field = 0x7f09001d;
	public static final int search_title = 0x7f09001a;
	public static final int searchable_list = 0x7f090035;
	public static final int searchbar = 0x7f09001b;
	public static final int seperator = 0x7f090046;
	public static final int share_app_button = 0x7f090061;
	public static final int share_bookmark_button = 0x7f090062;
	public static final int share_clipboard_button = 0x7f090064;
	public static final int share_contact_button = 0x7f090063;
	public static final int share_text_view = 0x7f090065;
	public static final int slide = 0x7f090012;
	public static final int slideLeft = 0x7f090013;
	public static final int slideRight = 0x7f090014;
	public static final int snippet_view = 0x7f09005e;
	public static final int spinner1 = 0x7f09004c;
	public static final int status_view = 0x7f09002c;
	public static final int tab_image = 0x7f090066;
	public static final int tab_label = 0x7f090067;
	public static final int time_text_view = 0x7f090026;
	public static final int title = 0x7f09003d;
	public static final int title_textfield = 0x7f090031;
	public static final int title_tv = 0x7f09006a;
	public static final int type_text_view = 0x7f090025;
	public static final int unhide = 0x7f09003f;
	public static final int viewfinder_view = 0x7f090021;
	public static final int viewpager = 0x7f090058;
	public static final int viewswitcher = 0x7f090051;
	/**
	 * id webview 0x7f090053 is not layout webview 0x7f030020. setContentView takes the layout, and
	 * findViewById takes this id.
	 */
	public static final int webview = 0x7f090053;
}

/**
 * db_ver is an id, not the version itself. Read the number with Resources.getInteger.
 */
public static final class integer
{
	public static final int db_ver = 0x7f0c0000;
}

/**
 * Layout ids, type byte 0x03, for setContentView or LayoutInflater.inflate. Names repeat across
 * types: layout capture 0x7f030003 and menu capture 0x7f0d0000 are separate, as are layout
 * edit_row and id edit_row 0x7f090036. Always use the field of the type the call expects.
 */
public static final class layout
{
	public static final int app_picker_list_item = 0x7f030000;
	public static final int barcode_scanner = 0x7f030001;
	public static final int bookmark_picker_list_item = 0x7f030002;
	public static final int capture = 0x7f030003;
	public static final int edit_feed = 0x7f030004;
	public static final int edit_row = 0x7f030005;
	public static final int encode = 0x7f030006;
	public static final int feature_list_item = 0x7f030007;
	public static final int featured = 0x7f030008;
	public static final int feed_list_item = 0x7f030009;
	public static final int group_list = 0x7f03000a;
	public static final int groupon_deal = 0x7f03000b;
	public static final int groupon_list_item = 0x7f03000c;
	public static final int help = 0x7f03000d;
	public static final int history_list_item = 0x7f03000e;
	public static final int ipref = 0x7f03000f;
	public static final int list_web = 0x7f030010;
	public static final int main = 0x7f030011;
	public static final int row = 0x7f030012;
	public static final int row2 = 0x7f030013;
	public static final int rss_item_view = 0x7f030014;
	public static final int search_book_contents = 0x7f030015;
	public static final int search_book_contents_header = 0x7f030016;
	public static final int search_book_contents_list_item = 0x7f030017;
	public static final int search_list_editor = 0x7f030018;
	public static final int searchable_list = 0x7f030019;
	public static final int searchable_list_item = 0x7f03001a;
	public static final int share = 0x7f03001b;
	public static final int tab_item = 0x7f03001c;
	public static final int title_bar = 0x7f03001d;
	public static final int two_column_list_item = 0x7f03001e;
	public static final int two_line_item = 0x7f03001f;
	public static final int webview = 0x7f030020;
}

/**
 * Menu ids, type byte 0x0d, inflated with MenuInflater. Menu refresh is not the item id refresh
 * used when handling a selection.
 */
public static final class menu
{
	public static final int capture = 0x7f0d0000;
	public static final int common_main_menu = 0x7f0d0001;
	public static final int common_webview_menu = 0x7f0d0002;
	public static final int encode = 0x7f0d0003;
	public static final int feature_menu = 0x7f0d0004;
	public static final int feed_list_menu = 0x7f0d0005;
	public static final int groupon_deal_menu = 0x7f0d0006;
	public static final int groupon_menu = 0x7f0d0007;
	public static final int history = 0x7f0d0008;
	public static final int product_search_menu = 0x7f0d0009;
	public static final int refresh = 0x7f0d000a;
	public static final int rss_item_view_menu = 0x7f0d000b;
	public static final int rss_list_menu = 0x7f0d000c;
	public static final int webview_menu = 0x7f0d000d;
}

/**
 * Raw resource id. Open it with Resources.openRawResource or pass it to MediaPlayer.create.
 */
public static final class raw
{
	public static final int beep = 0x7f050000;
}

/**
 * String ids, type byte 0x0a. cancel shares its id with com.briretra.libcommon.R.string.cancel.
 */
public static final class string
{
	public static final int cancel = 0x7f0a007f;
	public static final int getaway = 0x7f0a0001;
	public static final int goods = 0x7f0a0002;
	public static final int group_deal_sub_text = 0x7f0a0003;
	public static final int groupon_deal_title = 0x7f0a0004;
	public static final int loading_cities_please_wait = 0x7f0a0005;
	public static final int loading_deals_please_wait = 0x7f0a0006;
	public static final int occasions = 0x7f0a0007;
	public static final int sold_out = 0x7f0a0008;
	public static final int woot_title = 0x7f0a0009;
}
}
