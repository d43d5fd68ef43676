package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Stand-in for Google's client base: it binds the service that Play services (a host program on
 * the device, not rebuilt here) offers for the client's start action, and keeps the interface
 * made from the bound binder.
 */
public abstract class GmsClient {
    private final Context context;
    private IInterface service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        // Only the context is kept in this stub. The real base also uses the looper, the service
        // id, the settings and the callbacks.
        this.context = context;
    }

    protected abstract Bundle getGetServiceRequestExtraArgs();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public abstract int getMinApkVersion();

    protected abstract boolean getUseDynamicLookup();

    protected abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract Feature[] getApiFeatures();

    /** The connected service. */
    public final IInterface getService() {
        return service;
    }

    /** Binds the service of getStartServiceAction() in Play services, then runs onConnected. */
    public final void connect(Runnable onConnected) {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        // The result of bindService is not checked and no failure is reported in this stub, unlike
        // the real client, which tells its failure listener.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
