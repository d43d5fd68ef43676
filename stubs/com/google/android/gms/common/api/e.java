package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.g;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Google's API object: it builds the API's client, connects it to the service on
 * the device and runs a call on it once connected.
 */
public class e<O> {
    private final Context a;
    private final com.google.android.gms.common.api.a_2<O> b;
    private final O c;

    protected e(Context context, com.google.android.gms.common.api.a_2<O> api, O options,
            a_2 settings) {
        a = context;
        b = api;
        c = options;
    }

    /** Runs the call's remote call on a connected client; the task completes with its result. */
    protected <T> Task<T> d(n call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        g client = b.b.c(a, a.getMainLooper(), new com.google.android.gms.common.internal.d(), c,
                null, null);
        client.x(() -> {
            try {
                call.b.a(client, source);
            } catch (RuntimeException ex) {
                source.trySetException(ex);
            }
        });
        return source.getTask();
    }

    /** Settings of an API object. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
