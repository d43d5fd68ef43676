package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK's entry point (an ad service, not rebuilt here): starting it does no
 * work and tells the listener at once that it has started.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once with an empty status, unlike the ads SDK, which starts its
        // adapters first and reports each adapter's state later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
