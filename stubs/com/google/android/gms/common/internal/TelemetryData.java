package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google's telemetry data: a telemetry version and the method calls it counts. */
public final class TelemetryData implements Parcelable {
    public final int version;
    public final String[] methods;

    public TelemetryData(int version, String[] methods) {
        this.version = version;
        this.methods = methods;
    }

    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel in) {
            return new TelemetryData(in.readInt(), in.createStringArray());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a plain int and a string array, while the real class writes a safe-parcel record
        // that holds method invocations.
        dest.writeInt(version);
        dest.writeStringArray(methods);
    }
}
