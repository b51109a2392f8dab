package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$id {

  /**
   * Every id here is 0x7f09 plus an index. The 138 entries cover 0x00 to 0x89 without gaps or
   * repeats, so the first unused id is 0x7f09008a.
   */
  public static final int decode = 0x7f090000;
  public static final int decode_failed = 0x7f090001;
  public static final int decode_succeeded = 0x7f090002;
  public static final int launch_product_query = 0x7f090003;
  public static final int quit = 0x7f090004;
  public static final int restart_preview = 0x7f090005;
  public static final int return_scan_result = 0x7f090006;

  /**
   * Source order does not follow index order: add_button is 0x40, while add is 0x7a and
   * add_textarea is 0x2f. Check the whole class, not just neighbouring lines, when looking for a
   * free index.
   */
  public static final int add_button = 0x7f090040;
  /**
   * Upper- and lower-case hex digits give the same value: 0x7F09007A equals 0x7f09007a. A text
   * search for a number can miss entries written in the other case, so search both forms before
   * picking a new index.
   */
  public static final int add = 0x7F09007A;
  public static final int add_textarea = 0x7f09002f;
  public static final int banner = 0x7f090017;
  public static final int bookmark_title = 0x7f09001e;
  public static final int bookmark_url = 0x7f09001f;
  public static final int button_left = 0x7f090068;
  public static final int button_right = 0x7f090069;
  public static final int buy_now = 0x7f090043;
  public static final int clear_button = 0x7f090033;
  public static final int contents_text_view = 0x7f090029;
  public static final int bttn_delete = 0x7f090038;
  public static final int bttn_search_list = 0x7f090018;
  public static final int bttn_scan1 = 0x7f090019;
  public static final int edit = 0x7f09003e;
  public static final int get_button = 0x7f090032;
  public static final int history_detail = 0x7f09004a;
  public static final int history_title = 0x7f090049;
  public static final int icon = 0x7f090039;
  public static final int item_lablel = 0x7F090007;
  public static final int item_sub_lablel = 0x7F090008;
  public static final int item_sub_lablel2 = 0x7f090009;
  public static final int item_date = 0x7f09000a;
  public static final int item_edit = 0x7f09000b;
  public static final int help_contents = 0x7F090048;
  public static final int meta_text_view = 0x7f090028;
  public static final int meta_text_view_label = 0x7f090027;
  public static final int result_button_view = 0x7f09002b;
  public static final int result_list_view = 0x7f09005c;
  public static final int add_image = 0x7f090060;
  public static final int clear_all = 0x7f09005f;
  public static final int edit_row = 0x7f090036;
  public static final int edit_textfield = 0x7f090030;
  public static final int title_textfield = 0x7f090031;
  public static final int save_button = 0x7f090034;
  public static final int image_view = 0x7f09003a;
  public static final int layout = 0x7f090037;
  
  public static final int page_number_view = 0x7f09005d;
  public static final int snippet_view = 0x7f09005e;
  public static final int alternate_button = 0x7f09000c;
  public static final int arrow_button = 0x7f09003c;
  public static final int contents_supplement_text_view = 0x7f09002a;
  public static final int fling=0x7f090010;
  public static final int searchbar=0x7F09001B;
  public static final int search_title=0x7F09001A;
  public static final int search_button=0x7F09001C;
  public static final int search_field=0x7F09001D;
  public static final int searchable_list=0x7F090035; 
  public static final int button1=0x7F090050;
  public static final int status_view=0x7f09002c;
  public static final int query_button=0x7F09005B;
  public static final int query_text_view=0x7F09005A;
  /**
   * result_view also names a color, 0x7f070006. The type byte keeps the two ids distinct, so
   * writing the wrong class still compiles but yields the other id.
   */
  public static final int result_view=0x7F090022;
  public static final int unhide=0x7F09003F;
  public static final int remove_folder=0x7F09003B;
  public static final int viewswitcher = 0x7F090051;
  public static final int label=0x7F090055;
  public static final int briretra_news=0x7F090070;
  public static final int briretra_apps=0x7F090071;
  public static final int menu_share=0x7F090078;
  public static final int menu_settings=0x7F09006D;
  public static final int menu_help=0x7F09006E;
  public static final int infosupport=0x7F09006F;
  public static final int right_column=0x7F09006B;
  public static final int left_column=0x7F09006C;
  public static final int title_tv=0x7F09006A;
  public static final int tab_image=0x7F090066;
  public static final int tab_label=0x7F090067;

  public static final int preview_view = 0x7f090020;
  public static final int viewfinder_view = 0x7f090021;
  public static final int barcode_image_view = 0x7f090023;
  public static final int format_text_view = 0x7f090024;
  public static final int type_text_view = 0x7f090025;
  public static final int time_text_view = 0x7f090026;
  public static final int save = 0x7f09002d;
  public static final int previous = 0x7f09002e;

  public static final int share_app_button = 0x7f090061;
  public static final int share_bookmark_button = 0x7f090062;
  public static final int share_contact_button = 0x7f090063;
  public static final int share_clipboard_button = 0x7f090064;
  public static final int share_text_view = 0x7f090065;

  public static final int app_picker_list_item_icon = 0x7f090015;
  public static final int app_picker_list_item_label = 0x7f090016;

  public static final int item_details = 0x7f090045;  
  public static final int item_description = 0x7f090047;
  public static final int seperator = 0x7f090046;
  public static final int title = 0x7f09003d;
  public static final int action = 0x7f090041;
  public static final int list = 0x7f090042;
  public static final int groupon_result = 0x7f090044;

  public static final int preview_image = 0x7f09000d;
  public static final int preview_layout = 0x7f09000e;
  public static final int preview_image_progress = 0x7f09000f;

  public static final int progressBar1 = 0x7f090059;
  public static final int label1 = 0x7f09004B;
  public static final int spinner1 = 0x7f09004C;
  public static final int label2 = 0x7f09004D;
  public static final int checkBox1 = 0x7f09004E;
  public static final int label3 = 0x7f09004F;

  public static final int listview = 0x7f090052;
  /**
   * webview is also a layout name, 0x7f030020. Both are plain ints that compile anywhere an int is
   * accepted, so only the class prefix tells them apart.
   */
  public static final int webview = 0x7f090053;
  public static final int adview = 0x7f090054;
  public static final int viewpager = 0x7f090058;
  
  public static final int none = 0x7f090011;
  public static final int slide = 0x7f090012;
  public static final int slideLeft = 0x7f090013;
  public static final int slideRight = 0x7f090014;
  
  public static final int FeedViewTitle = 0x7F090056;

  public static final int ActionMenu = 0x7f090057; 
  
  public static final int menu_encode = 0x7f090079;
  public static final int prefs = 0x7f09007b;
  public static final int browse_back = 0x7f090072;
  public static final int browse_forward = 0x7f090073;
  /**
   * browse_fullview at 0x89 holds the highest index in this class, above browse_preview at 0x88
   * and refresh at 0x87.
   */
  public static final int browse_fullview = 0x7f090089;
  public static final int browse_home = 0x7f09007D;
  public static final int browse_preview = 0x7f090088;
  public static final int browse_refresh = 0x7f090074;
  public static final int quicktips = 0x7f09007c;
  public static final int groupon_main = 0x7f09007e;
  public static final int groupon_city = 0x7f090082;
  public static final int groupon_getaways = 0x7f090081;
  public static final int groupon_goods = 0x7f090080;
  public static final int groupon_Occasions = 0x7f09007f;
  public static final int menu_history_clear_text = 0x7f090084;
  public static final int menu_history_send = 0x7f090083;
  public static final int feed_email = 0x7f090076;
  public static final int feed_send = 0x7f090077;
  public static final int feed_sms = 0x7f090075;
  public static final int scan = 0x7f090085;
  /**
   * These are constant variables, so each using class fixes their values when it is compiled.
   * Changing one without recompiling every user leaves the old number in place there.
   */
  public static final int refresh = 0x7F090087;  
  public static final int clearall = 0x7f090086;
	
}
