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

/**
 * Stand-in for Google's client base: it binds the service that Play services (a host program on
 * the device, not rebuilt here) offers for the client's start action, and keeps the interface
 * made from the bound binder.
 */
public abstract class g {
    private final Context a;
    private IInterface b;

    protected g(Context context, Looper looper, int serviceId, d clientSettings,
            com.google.android.gms.common.api.internal.d connectionCallbacks,
            com.google.android.gms.common.api.internal.j connectionFailedListener) {
        a = context;
    }

    protected abstract Bundle A();

    protected abstract String E();

    protected abstract String F();

    public abstract int h();

    protected abstract boolean I();

    protected abstract IInterface s(IBinder iBinder);

    public abstract Feature[] v();

    /** The connected service. */
    public final IInterface D() {
        return b;
    }

    /** Binds the service of F() in Play services, then runs onConnected. */
    public final void x(Runnable onConnected) {
        Intent intent = new Intent(F()).setPackage("com.google.android.gms");
        a.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                b = s(service);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                b = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
