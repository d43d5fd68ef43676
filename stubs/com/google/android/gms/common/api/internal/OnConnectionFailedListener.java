package com.google.android.gms.common.api.internal;

/** Stand-in for Google's listener of a client's failed connection. */
public interface OnConnectionFailedListener {
}
