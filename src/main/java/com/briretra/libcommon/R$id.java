package com.briretra.libcommon;

public final class R$id {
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
