package c.d.a.a.d.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Google's binder-stub base: a Binder that answers its descriptor with itself. */
public class b_2 extends Binder implements IInterface {
    protected b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
