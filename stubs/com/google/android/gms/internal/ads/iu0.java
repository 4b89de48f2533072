package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's client utility. */
public final class iu0 {
}
