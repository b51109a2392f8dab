package com.briretra.libcommon;

public final class R$layout {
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
