package com.google.android.gms.common.internal;

import android.os.Bundle;

/** Stand-in for Google's telemetry logging options: the API name the data is logged for. */
public final class TelemetryLoggingOptions {
    private final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    /** The options as the extras the service is handed. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        return bundle;
    }
}
