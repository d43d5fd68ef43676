package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Google's task call: the remote call to run. The features it needs and whether to
 * resolve missing ones are taken by the builder; the stand-in client checks no features.
 */
public final class n {
    public final l b;

    private n(l remoteCall) {
        b = remoteCall;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** Builds a task call. */
    public static final class a_2 {
        private l b;

        public a_2 d(Feature[] features) {
            return this;
        }

        public a_2 c(boolean autoResolveMissingFeatures) {
            return this;
        }

        public a_2 b(l remoteCall) {
            b = remoteCall;
            return this;
        }

        public n a() {
            return new n(b);
        }
    }
}
