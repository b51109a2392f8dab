package com.briretra.libcommon;

public final class R$menu {
	/**
	 * Menu IDs go to a MenuInflater, not to findViewById.
	 */
	public static final int common_main_menu=0x7f0d0001;
	public static final int common_webview_menu=0x7f0d0002;
	public static final int webview_menu=0x7f0d000d;
}
