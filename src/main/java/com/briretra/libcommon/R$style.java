package com.briretra.libcommon;

public final class R$style {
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
