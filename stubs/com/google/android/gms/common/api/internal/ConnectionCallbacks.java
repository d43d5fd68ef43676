package com.google.android.gms.common.api.internal;

/** Stand-in for Google's connection callbacks of a client. */
public interface ConnectionCallbacks {
}
