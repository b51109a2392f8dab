package com.briretra.inodeals.common;

/**
 * View and menu item ids, type byte 0x09. findViewById returns null when the id is not in the
 * currently inflated layout, so a lookup needs the matching layout first.
 */
public final class R$id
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
