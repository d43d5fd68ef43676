package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google's parcel helpers: writes a Parcelable the way a typed object is read back. */
public final class Codecs {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
