package com.google.android.gms.ads.initialization;

/** Stand-in for the ads SDK's initialisation status; the stand-in SDK has nothing to report. */
public interface InitializationStatus {
}
