/*
 * Wraps a binder that has no matching local object under the IObjectWrapper descriptor.
 * ObjectWrapper.Stub.asInterface creates it.
 */
package app.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.zza implements ObjectWrapper {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
