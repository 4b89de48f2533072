package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's client holder. */
public final class ps {
    public static final iu0 b = new iu0();
}
