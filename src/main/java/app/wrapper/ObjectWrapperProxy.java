package app.wrapper;

import android.os.IBinder;

/**
 * Wraps a binder that has no local ObjectWrapper; the descriptor must be the same string Stub
 * uses.
 */
public final class ObjectWrapperProxy extends c.d.a.a.d.c.a_2 implements ObjectWrapper {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
