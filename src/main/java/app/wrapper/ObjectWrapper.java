/*
 * Binder interface tied to the com.google.android.gms.dynamic.IObjectWrapper descriptor;
 * Stub.asInterface turns an IBinder into this type.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    abstract class Stub extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Cast an {@link IBinder} object into an {@link ObjectWrapper} interface,
         * generating a proxy if needed.
         */
        public static ObjectWrapper asInterface(IBinder obj) {
            // A null binder gives a null result.
            if (obj == null) {
                return null;
            }
            // A binder that has a local object for this descriptor returns that object directly;
            // otherwise calls go through an ObjectWrapperProxy.
            IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) iInterface;
            }
            return new ObjectWrapperProxy(obj);
        }

    }


}
