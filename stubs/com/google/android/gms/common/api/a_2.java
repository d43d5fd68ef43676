package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Google's API descriptor. Of its name, client builder and client key, the stand-in
 * API object only needs the builder.
 */
public final class a_2<O> {
    final a_3<? extends com.google.android.gms.common.internal.g, O> b;

    public <C extends com.google.android.gms.common.internal.g> a_2(String name, a_3<C, O> builder,
            g<C> key) {
        b = builder;
    }

    /** The key that names the API's client. */
    public static final class g<C> {
    }

    /** Builds the API's client. */
    public abstract static class a_3<T extends com.google.android.gms.common.internal.g, O> {
        public abstract T c(Context context, Looper looper,
                com.google.android.gms.common.internal.d clientSettings, O options,
                com.google.android.gms.common.api.internal.d connectionCallbacks,
                com.google.android.gms.common.api.internal.j connectionFailedListener);
    }
}
