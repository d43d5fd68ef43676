package com.google.android.gms.common.internal;

/** Stand-in for Google's client settings; the stand-in client needs none. */
public final class ClientSettings {
}
