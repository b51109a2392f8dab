package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$raw {

  /**
   * Id of the beep resource; open its bytes through Resources.openRawResource.
   */
  public static final int beep = 0x7f050000;
}
