package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Google's feature list of the client telemetry API: CALL_FEATURES holds the features
 * a call needs, API_FEATURES those the client offers.
 */
public final class ClientTelemetryFeatures {
    public static final Feature[] CALL_FEATURES = {new Feature("client_telemetry", 1L)};
    public static final Feature[] API_FEATURES = CALL_FEATURES;
}
