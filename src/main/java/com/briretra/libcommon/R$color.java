package com.briretra.libcommon;

public final class R$color {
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
