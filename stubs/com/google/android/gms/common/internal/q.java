package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google's telemetry data: a telemetry version and the method calls it counts. */
public final class q implements Parcelable {
    public final int a;
    public final String[] b;

    public q(int version, String[] methods) {
        a = version;
        b = methods;
    }

    public static final Creator<q> CREATOR = new Creator<q>() {
        @Override
        public q createFromParcel(Parcel in) {
            return new q(in.readInt(), in.createStringArray());
        }

        @Override
        public q[] newArray(int size) {
            return new q[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringArray(b);
    }
}
