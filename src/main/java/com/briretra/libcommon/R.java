package com.briretra.libcommon;

public final class R {

public static final class array {
    public static final int AboutList=0x7f060003;
    public static final int LikeThisAppList=0x7f060004;
    public static final int ShareViaList=0x7f060005;
    /**
     * ActionMenuClickListener relabels this array's third entry while a page loads, so keep at
     * least three entries.
     */
    public static final int webview_actions=0x7f060006;
}

public static final class attr {
	/**
	 * dragndrop_background, expanded_height, grabber, normal_height and remove_mode are also
	 * listed in R.styleable.TouchListView. Changing one here needs the same change there.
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

public static final class color {
    /**
     * Each constant is a resource ID for Resources lookups, not a colour value. For example,
     * 0x7f07000b is the ID of black, not black itself.
     */
    public static final int black=0x7f07000b;
    public static final int blue_button_bottom=0x7f070014;
    public static final int blue_button_top=0x7f070013;
    public static final int blue_grad_bottom=0x7f070012;
    public static final int blue_grad_top=0x7f070011;
    public static final int green=0x7f07000e;
    public static final int ltgray=0x7f07000f;
    public static final int list_item_bottom=0x7f070016;
    public static final int list_item_selected=0x7f070017;
    public static final int list_item_top=0x7f070015;
    public static final int orange_text_dark=0x7f070019;
    public static final int orange_text_light=0x7f070018;
    public static final int red=0x7f07000d;
    public static final int search_bottom=0x7f07001b;
    public static final int search_button_border=0x7f07001c;
    public static final int search_button_bottom=0x7f07001e;
    public static final int search_button_top=0x7f07001d;
    public static final int search_top=0x7f07001a;
    public static final int sub_text_blue=0x7f07001f;
    public static final int sub_text_gray=0x7f070020;
    public static final int teal_text=0x7f070010;
    public static final int white=0x7f07000c;
}

public static final class drawable {
    /**
     * Entries are ordered by name, not by value, and the values skip numbers; for example,
     * 0x7f020005 is followed by 0x7f020008. Each constant must keep an ID that no other drawable
     * here uses, or two names would load the same image.
     */
    public static final int abs__item_background_holo_dark=0x7f020000;
    public static final int abs__item_background_holo_dark_gradient_bg=0x7f020001;
    public static final int abs__list_focused_holo=0x7f020002;
    public static final int abs__list_longpressed_holo=0x7f020003;
    public static final int abs__list_pressed_holo_dark=0x7f020004;
    public static final int abs__list_selector_background_transition_holo_dark=0x7f020005;
    public static final int appbar_add=0x7f020008;
    public static final int appbar_app=0x7f020009;
    public static final int appbar_app_minus=0x7f02000a;
    public static final int appbar_app_plus=0x7f02000b;
    public static final int appbar_arrow_left=0x7f02000c;
    public static final int appbar_arrow_right=0x7f02000d;
    public static final int appbar_browser=0x7f02000e;
    public static final int appbar_bug=0x7f02000f;
    public static final int appbar_bug_remove=0x7f020010;
    public static final int appbar_email=0x7f020011;
    public static final int appbar_email_hardedge=0x7f020012;
    public static final int appbar_email_minimal=0x7f020013;
    public static final int appbar_fullscreen=0x7f020014;
    public static final int appbar_fullscreen_box=0x7f020015;
    public static final int appbar_information=0x7f020016;
    public static final int appbar_information_circle=0x7f020017;
    public static final int appbar_lightbulb_hue_on=0x7f020018;
    public static final int appbar_newspaper=0x7f020019;
    public static final int appbar_reply_email=0x7f02001a;
    public static final int appbar_rss=0x7f02001b;
    public static final int appbar_social_facebook=0x7f02001c;
    public static final int appbar_social_facebook_heart=0x7f02001d;
    public static final int appbar_social_facebook_variant=0x7f02001e;
    public static final int appbar_social_sharethis=0x7f02001f;
    public static final int appbar_star=0x7f020020;
    public static final int appbar_thumb_up_add=0x7f020021;
    public static final int appbar_thumbs_up=0x7f020022;
    public static final int bg_image=0x7f020027;
    public static final int bg_repeat=0x7f020028;
    public static final int blue_banner_button=0x7f02002a;
    public static final int blue_banner_gradient=0x7f02002b;
    public static final int button_bar_background_generic=0x7f02002d;
    public static final int grabber=0x7f02003b;
    public static final int ic_menu_back=0x7f02003e;
    public static final int ic_menu_copy=0x7f02003f;
    public static final int ic_menu_forward=0x7f020040;
    public static final int ic_menu_home=0x7f020041;
    public static final int ic_menu_refresh=0x7f020042;
    public static final int ic_menu_stop=0x7f020043;
    public static final int image_boarder=0x7f020045;
    public static final int list_item_background=0x7f020047;
    public static final int magnifying_glass=0x7f020049;
    public static final int news=0x7f02004b;
    public static final int preview_button_background=0x7f02004d;
    public static final int preview_button_background_pressed=0x7f02004e;
    public static final int search_bar_background=0x7f020051;
    public static final int search_button_background=0x7f020052;
    public static final int search_text_background=0x7f020053;
    public static final int searchnews=0x7f020054;
    public static final int swap=0x7f02005b;
    public static final int thumb_up=0x7f02005f;
}

public static final class id {
    public static final int label=0x7f090055;
    public static final int none=0x7f090011;
    /**
     * The name webview also appears in R$layout with a different value. This one is a view ID for
     * findViewById and must not be passed where a layout ID is expected.
     */
    public static final int webview=0x7f090053;
    public static final int listview=0x7f090052;
    public static final int viewswitcher=0x7f090051;
    public static final int preview_image=0x7f09000d;
    public static final int preview_layout=0x7f09000e;
    public static final int preview_image_progress=0x7f09000f;
    public static final int fling=0x7f090010;
    public static final int slide=0x7f090012;
    public static final int slideLeft=0x7f090013;
    public static final int slideRight=0x7f090014;
    public static final int item_edit=0x7f09000b;
    public static final int item_date=0x7f09000a;
    public static final int item_sub_lablel2=0x7f090009;
    public static final int item_lablel=0x7f090007;
    public static final int item_sub_lablel=0x7f090008;
    public static final int layout=0x7f090037;
    public static final int edit_row=0x7f090036;
    public static final int remove_folder=0x7f09003b;
    public static final int bttn_delete=0x7f090038;
    public static final int icon=0x7f090039;
    public static final int arrow_button=0x7f09003c;
    public static final int add_button=0x7f090040;
    public static final int alternate_button=0x7f09000c;
    public static final int infosupport=0x7f09006f;
    public static final int briretra_news=0x7f090070;
    public static final int briretra_apps=0x7f090071;
    public static final int title_tv=0x7f09006a;
    public static final int button_left=0x7f090068;
    public static final int button_right=0x7f090069;
    public static final int ActionMenu=0x7f090057;
    public static final int browse_back=0x7f090072;
    public static final int browse_forward=0x7f090073;
    public static final int browse_refresh=0x7f090074;
    public static final int feed_sms=0x7f090075;
    public static final int feed_email=0x7f090076;
    public static final int feed_send=0x7f090077;
    /**
     * View ID of the progress bar, distinct from any layout or drawable ID.
     */
    public static final int progressBar1=0x7f090059;
}

public static final class layout {
    public static final int edit_row=0x7f030005;
    public static final int feature_list_item=0x7f030007;
    public static final int feed_list_item=0x7f030009;
    public static final int list_web=0x7f030010;
    public static final int row=0x7f030012;
    public static final int row2=0x7f030013;
    public static final int title_bar=0x7f03001d;
    /**
     * Layout ID for setContentView or inflation, not the view ID R$id.webview.
     */
    public static final int webview=0x7f030020;
}

public static final class menu {
	/**
	 * Menu IDs go to a MenuInflater, not to findViewById.
	 */
	public static final int common_main_menu=0x7f0d0001;
	public static final int common_webview_menu=0x7f0d0002;
	public static final int webview_menu=0x7f0d000d;
}

public static final class string {
	/**
	 * These are resource IDs for getString, not the text itself. Entries are grouped by use rather
	 * than by value.
	 */
	public static final int aquery_donwload_error=0x7f0a00aa; 
	public static final int app_name=0x7f0a0000;

	public static final int cancel=0x7f0a007f;
	public static final int save=0x7f0a0082;
	public static final int edit=0x7f0a0081;
	public static final int search=0x7f0a007d;
	public static final int delete=0x7f0a007c;
	public static final int accept=0x7f0a007e;
	public static final int add=0x7f0a0084;
	public static final int refresh=0x7f0a0085;
	public static final int previous=0x7f0a0086;
	public static final int forward=0x7f0a0087;
	public static final int hide=0x7f0a0088;
	public static final int unhide=0x7f0a0089;
	public static final int unable_to_retrieve_app_version=0x7f0a008a;
	public static final int memory_available=0x7f0a008b;
	public static final int android_version=0x7f0a008c;
	public static final int product_model=0x7f0a008d;
	public static final int package_info=0x7f0a008e;
	public static final int about_message=0x7f0a008f;
	public static final int bug_report_email_title=0x7f0a0092;
	public static final int enhancement_email_title=0x7f0a0090;
	public static final int feedback_email_title=0x7f0a0091;
	public static final int bug_report_email_body=0x7f0a0095;
	public static final int feedback_email_body=0x7f0a0094;
	public static final int enhancement_email_body=0x7f0a0093;
	public static final int tell_a_friend_title=0x7f0a0097;
	public static final int support_email=0x7f0a0096;
	public static final int tellafriend_email_subject=0x7f0a0098;
	public static final int tellafriend_body=0x7f0a0099;
	public static final int launch_rating_error_title=0x7f0a00a8;
	public static final int launch_rating_error_message=0x7f0a00a9;
	public static final int google_play_app_link=0x7f0a009a;
	public static final int share_via_social=0x7f0a009b;
	public static final int share_via_sms=0x7f0a009c;
	public static final int share_via_email=0x7f0a009d;
	
	public static final int share_social=0x7f0a009e;
	public static final int share_sms=0x7f0a009f;
	public static final int share_email=0x7f0a00a0;
	
	public static final int infosupport_title=0x7f0a00a1;
	public static final int quick_tips_title=0x7f0a00a2;
	public static final int preferences_title=0x7f0a00a3;

	public static final int rate_this_app_title=0x7f0a00a4;
	public static final int like_this_app_title=0x7f0a00a5;
	
	public static final int briretra_news_title=0x7f0a00a6;
	
	/**
	 * These three sit near the end but hold the lowest values. For example, back is 0x7f0a007b,
	 * the smallest ID in this class.
	 */
	public static final int clear=0x7f0a0083;
	public static final int done=0x7f0a0080;
	public static final int back=0x7f0a007b;

	public static final int progress_loading =0x7f0a00a7;
	
	

	
}

public static final class style {
    /**
     * Style IDs for setTheme or style attributes. The list is alphabetical, so values are out of
     * order: blue_bar 0x7f0b000c follows blue_banner_button 0x7f0b000e.
     */
    public static final int application_theme=0x7f0b000a;
    public static final int banner_bar=0x7f0b000b;
    public static final int banner_font=0x7f0b000d;
    public static final int blue_banner_button=0x7f0b000e;
    public static final int blue_bar=0x7f0b000c;
    public static final int button_bar_generic=0x7f0b0017;
    public static final int edit_field_style=0x7f0b0015;
    public static final int briretra_feature_list_item_sub_tite_style=0x7f0b0009;
    public static final int briretra_feature_list_item_tite_style=0x7f0b0008;
    public static final int briretra_list_item_style=0x7f0b0005;
    public static final int briretra_list_item_sub_tite_style=0x7f0b0007;
    public static final int briretra_list_item_tite=0x7f0b0006;
    public static final int briretra_table=0x7f0b0004;
    public static final int briretra_theme=0x7f0b0003;
    public static final int list_item=0x7f0b0010;
    public static final int pref_main_text=0x7f0b0016;
    public static final int preview_button=0x7f0b0011;
    public static final int search_bar=0x7f0b0012;
    public static final int search_button=0x7f0b0013;
    public static final int search_field_style=0x7f0b0014;
    public static final int table=0x7f0b000f;
}

public static final class styleable {
	// Touch list view
	public static final int[] TouchListView = new int[] { 0x7f010007, 0x7f010008,
			0x7f010009, 0x7f01000a, 0x7f01000b };

	/**
	 * Each index must equal its attribute's position in TouchListView. normal_height is 0 because
	 * 0x7f010007 comes first.
	 */
	public static final int TouchListView_normal_height = 0;
	public static final int TouchListView_expanded_height = 1;
	public static final int TouchListView_grabber = 2;
	public static final int TouchListView_dragndrop_background = 3;
	public static final int TouchListView_remove_mode = 4;

}
}
