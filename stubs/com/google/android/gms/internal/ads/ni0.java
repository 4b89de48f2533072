package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's earned reward. */
public final class ni0 {
}
