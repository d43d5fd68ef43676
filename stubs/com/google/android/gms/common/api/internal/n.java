package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/** Stand-in for Google's task call: a remote call with the features it needs. */
public final class n {
    public final Feature[] a;
    public final l b;
    public final boolean c;

    private n(Feature[] features, l remoteCall, boolean autoResolveMissingFeatures) {
        a = features;
        b = remoteCall;
        c = autoResolveMissingFeatures;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** Builds a task call. */
    public static final class a_2 {
        private Feature[] a;
        private l b;
        private boolean c = true;

        public a_2 d(Feature[] features) {
            a = features;
            return this;
        }

        public a_2 c(boolean autoResolveMissingFeatures) {
            c = autoResolveMissingFeatures;
            return this;
        }

        public a_2 b(l remoteCall) {
            b = remoteCall;
            return this;
        }

        public n a() {
            return new n(a, b, c);
        }
    }
}
