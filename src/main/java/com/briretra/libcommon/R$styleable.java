package com.briretra.libcommon;

public final class R$styleable {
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
