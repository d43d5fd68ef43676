/*
 * Rebuilds a LabeledInt from its SafeParcel form. A field that is absent keeps its default, which
 * is a null name or a count of 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int count = 0;
        // Reads headers until the end position from validateObjectHeader. Field 1 is the name,
        // field 2 the count, and any other number is skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the read stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledInt(name, count);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabeledInt[i];
    }
}
