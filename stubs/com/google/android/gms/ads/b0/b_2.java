package com.google.android.gms.ads.b0;

/** Stand-in for the ads SDK's initialisation status; the stand-in SDK has nothing to report. */
public class b_2 {
}
