/*
 * Rebuilds a KeyValue from its SafeParcel form by reading field headers until the end position
 * recorded in the object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String key = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        // Fields may arrive in any order. Unknown field numbers are skipped, so extra fields do
        // not stop the read, and a field that is absent leaves the key or value null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails if reading stopped anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new KeyValue(key, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new KeyValue[i];
    }


}
