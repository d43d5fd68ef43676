package com.google.android.gms.common.api.internal;

/** Stand-in for Google's remote call: runs on a connected client and completes a result source. */
public interface RemoteCall {
    /**
     * Untyped here, while the real interface is generic over client and result source and may
     * throw RemoteException.
     */
    void accept(Object apiClient, Object resultSource);
}
