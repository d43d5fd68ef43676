package com.google.android.gms.common.internal;

import android.os.Bundle;

/** Stand-in for Google's telemetry logging options: the API name the data is logged for. */
public final class t {
    private final String a;

    public t(String api) {
        a = api;
    }

    /** The options as the extras the service is handed. */
    public Bundle d() {
        Bundle bundle = new Bundle();
        bundle.putString("api", a);
        return bundle;
    }
}
