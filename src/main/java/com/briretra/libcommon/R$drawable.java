package com.briretra.libcommon;

public final class R$drawable {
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
