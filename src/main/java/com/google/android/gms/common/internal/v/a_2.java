package com.google.android.gms.common.internal.v;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;

public final class a_2 extends c.d.a.a.d.c.a_2 implements IInterface {
  a_2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }

  /**
   * Writes the record into the parcel and sends it as transaction code 1.
   */
  public final void Q2(TelemetryData telemetryData) {
    Parcel parcel = K();
    c.d.a.a.d.c.c_2.b(parcel, telemetryData);
    C0(1, parcel);
  }
}
