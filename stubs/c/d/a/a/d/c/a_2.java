package c.d.a.a.d.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google's binder-proxy base: it holds the remote binder and its interface
 * descriptor, and sends one-way transactions to it.
 */
public class a_2 implements IInterface {
    private final IBinder a;
    private final String b;

    protected a_2(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** A new parcel that starts with the interface token. */
    protected final Parcel K() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    /** Sends the parcel as a one-way transaction with the given code, then recycles it. */
    protected final void C0(int code, Parcel parcel) {
        try {
            a.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
