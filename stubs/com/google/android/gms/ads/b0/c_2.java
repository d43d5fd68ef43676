package com.google.android.gms.ads.b0;

/** Stand-in for the ads SDK's listener that is told when the SDK has started. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
