package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Google's API object: it builds the API's client, connects it to the service on
 * the device and runs a call on it once connected.
 */
public class GoogleApi<O> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    protected GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Runs the call's remote call on a connected client; the task completes with its result. */
    protected <T> Task<T> doBestEffortWrite(TaskApiCall call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        // This stub builds and binds a new client for every call and passes no callbacks. The real
        // GoogleApi runs calls through a managed connection that it reuses.
        GmsClient client = api.clientBuilder.buildClient(context, context.getMainLooper(),
                new ClientSettings(), options, null, null);
        client.connect(() -> {
            try {
                call.remoteCall.accept(client, source);
            } catch (RuntimeException ex) {
                source.trySetException(ex);
            }
        });
        return source.getTask();
    }

    /** Settings of an API object. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
