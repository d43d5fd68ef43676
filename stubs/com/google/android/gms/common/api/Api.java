package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Stand-in for Google's API descriptor. Of its name, client builder and client key, the stand-in
 * API object only needs the builder.
 */
public final class Api<O> {
    final AbstractClientBuilder<? extends GmsClient, O> clientBuilder;

    public <C extends GmsClient> Api(String name, AbstractClientBuilder<C, O> clientBuilder,
            ClientKey<C> clientKey) {
        // The name and the client key are dropped in this stub, while the real Api keeps both.
        this.clientBuilder = clientBuilder;
    }

    /** The key that names the API's client. */
    public static final class ClientKey<C> {
    }

    /** Builds the API's client. */
    public abstract static class AbstractClientBuilder<T extends GmsClient, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings,
                O options, ConnectionCallbacks connectionCallbacks,
                OnConnectionFailedListener connectionFailedListener);
    }
}
