package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.b0.b_2;
import com.google.android.gms.ads.b0.c_2;

/**
 * Stand-in for the ads SDK's entry point (an ad service, not rebuilt here): starting it does no
 * work and tells the listener at once that it has started.
 */
public class n {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
