package com.briretra.inodeals.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
