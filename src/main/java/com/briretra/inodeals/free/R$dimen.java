package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$dimen {

  /**
   * These are resource ids, not sizes; read pixels through Resources.getDimensionPixelSize.
   */
  public static final int standard_padding = 0x7f080000;

  public static final int half_padding = 0x7f080001;
}
