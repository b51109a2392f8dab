package com.briretra.inodeals.common;

/**
 * Raw resource id. Open it with Resources.openRawResource or pass it to MediaPlayer.create.
 */
public final class R$raw
{
	public static final int beep = 0x7f050000;
}
