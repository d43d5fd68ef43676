/*
 * Exercises the parcel and binder plumbing the app links in: SafeParcelable round trips and error
 * handling, the Stub.asInterface lookup, and a full telemetry send to a fake bound service. The
 * helpers marshal a Parcelable to bytes and rebuild a parcel from those bytes with its position at
 * the start. Each read therefore runs on a fresh parcel, as it would after crossing processes.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.wrapper.ObjectWrapper;
import app.wrapper.ObjectWrapperProxy;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.service.TelemetryLoggingClientImpl;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    static byte[] bytes(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    static Parcel rewound(byte[] data) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the position at the end of the data, so without the rewind a read
        // would find nothing.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void safeParcelablesComeBackByFieldIdAndFailOnAWrongEnd() {
        byte[] written = bytes(new KeyValue("key", "वैल्यू"));
        KeyValue keyValue = (KeyValue) KeyValue.CREATOR.createFromParcel(rewound(written));
        // Writing the decoded object again must give the same bytes, which covers field order and
        // the Devanagari string's encoding.
        assertArrayEquals(written, bytes(keyValue));
        LabeledInt labeled = (LabeledInt) LabeledInt.CREATOR.createFromParcel(rewound(bytes(new LabeledInt("hits", 42))));
        assertEquals("hits", labeled.getName());
        assertEquals(42, labeled.getCount());

        Parcel extra = Parcel.obtain();
        // A hand-built object with fields out of order plus an unknown field 9: the reader matches
        // fields by id and skips unknown ones, so name and count still come back.
        int start = SafeParcelWriter.beginObjectHeader(extra);
        SafeParcelWriter.writeInt(extra, 2, 7);
        SafeParcelWriter.writeString(extra, 9, "unknown", false);
        SafeParcelWriter.writeString(extra, 1, "name", false);
        SafeParcelWriter.finishObjectHeader(extra, start);
        labeled = (LabeledInt) LabeledInt.CREATOR.createFromParcel(rewound(extra.marshall()));
        assertEquals("name", labeled.getName());
        assertEquals(7, labeled.getCount());

        Parcel overrun = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(overrun);
        SafeParcelWriter.writeString(overrun, 1, "key", false);
        // A raw field header with id 9 in the low 16 bits and a size of 40 in the high bits.
        // finishObjectHeader then fixes the object's end before those 40 bytes, so the field
        // overruns it. The ten zero ints make the bytes exist, so the failure comes from the end
        // check and not from running out of data.
        overrun.writeInt((40 << 16) | 9);
        SafeParcelWriter.finishObjectHeader(overrun, start);
        for (int i = 0; i < 10; i++) overrun.writeInt(0);
        try {
            KeyValue.CREATOR.createFromParcel(rewound(overrun.marshall()));
            fail();
        } catch (SafeParcelReader.ParseException expected) {
        }
        assertEquals("app_set_id", Features.FEATURES[0].getName());
        assertEquals(1L, Features.FEATURES[0].getVersion());
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        // Null gives null, and a Stub in this process is returned itself. Any other binder is
        // wrapped in an ObjectWrapperProxy that keeps it as its binder.
        assertNull(ObjectWrapper.Stub.asInterface(null));
        ObjectWrapper.Stub local = new ObjectWrapper.Stub() {
        };
        assertSame(local, ObjectWrapper.Stub.asInterface(local));
        Binder foreign = new Binder();
        ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(foreign);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(foreign, proxy.asBinder());
    }

    @Test
    public void telemetryReachesTheBoundServiceAsTransactionOne() {
        final Parcel[] received = new Parcel[1];
        final int[] code = new int[1];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                code[0] = c;
                received[0] = Parcel.obtain();
                // The incoming parcel is only good during onTransact, so its bytes are copied into
                // a parcel the test owns.
                received[0].appendFrom(data, 0, data.dataSize());
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        // The action is the one ClientTelemetryClient returns from getStartServiceAction;
        // Robolectric hands the local Binder to a bind made with this intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.google.android.gms", "Telemetry"), service);

        Task<Void> task = new TelemetryLoggingClientImpl(app, new TelemetryLoggingOptions("test")).log(new TelemetryData(3, new String[]{"a.b"}));
        // The connection and the queued call both run on the main looper, so nothing is sent until
        // it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        // Code 1 is IBinder.FIRST_CALL_TRANSACTION, the code ClientTelemetryServiceProxy sends
        // with.
        assertEquals(1, code[0]);
        Parcel data = received[0];
        data.setDataPosition(0);
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // After the interface token the parcel holds an int 1 and then the record's fields, which
        // TelemetryData.CREATOR reads back.
        assertEquals(1, data.readInt());
        TelemetryData sent = TelemetryData.CREATOR.createFromParcel(data);
        assertEquals(3, sent.version);
        assertArrayEquals(new String[]{"a.b"}, sent.methods);
    }
}
