/*
 * Immutable pair of key and value strings, written in SafeParcel format with the key as field 1
 * and the value as field 2. KeyValueCreator reads those same field numbers back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class KeyValue extends AbstractSafeParcelable {
    private final String key;

    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final Parcelable.Creator<KeyValue> CREATOR = new KeyValueCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs in order to
        // write the total length. Passing false leaves a null string out instead of writing it.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.key, false);
        SafeParcelWriter.writeString(dest, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

}
