package com.briretra.inodeals.common;

public final class R {


}
