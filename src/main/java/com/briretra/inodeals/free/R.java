package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R {
}
