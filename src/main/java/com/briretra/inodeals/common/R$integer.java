package com.briretra.inodeals.common;

/**
 * db_ver is an id, not the version itself. Read the number with Resources.getInteger.
 */
public final class R$integer
{
	public static final int db_ver = 0x7f0c0000;
}
