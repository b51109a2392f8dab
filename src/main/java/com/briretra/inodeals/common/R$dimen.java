package com.briretra.inodeals.common;

/**
 * Dimension ids. Read pixels with getDimensionPixelSize, since the raw int is not a size.
 */
public final class R$dimen
{
	public static final int half_padding = 0x7f080001;
	public static final int standard_padding = 0x7f080000;
}
