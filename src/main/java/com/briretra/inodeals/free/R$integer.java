package com.briretra.inodeals.free;

public final class R$integer {
  /**
   * This is the resource id; Resources.getInteger yields the stored number.
   */
  public static final int db_ver = 0x7f0c0000;
}
