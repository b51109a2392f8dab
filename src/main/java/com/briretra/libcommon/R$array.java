package com.briretra.libcommon;

public final class R$array {
    public static final int AboutList=0x7f060003;
    public static final int LikeThisAppList=0x7f060004;
    public static final int ShareViaList=0x7f060005;
    /**
     * ActionMenuClickListener relabels this array's third entry while a page loads, so keep at
     * least three entries.
     */
    public static final int webview_actions=0x7f060006;
}
