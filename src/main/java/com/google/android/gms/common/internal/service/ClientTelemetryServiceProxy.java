/*
 * Client-side stub that turns a logTelemetryData call into a binder transaction for the bound
 * telemetry service.
 */
package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.BaseProxy;
import com.google.android.gms.internal.base.Codecs;

public final class ClientTelemetryServiceProxy extends BaseProxy implements IInterface {
  ClientTelemetryServiceProxy(IBinder iBinder) {
    // This descriptor is written as the interface token ahead of each call; the library test reads
    // it back with enforceInterface using the same string.
    super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }

  /**
   * Writes the record into the parcel and sends it as the interface's first transaction (code 1).
   */
  public final void logTelemetryData(TelemetryData telemetryData) {
    Parcel parcel = obtainAndWriteInterfaceToken();
    Codecs.writeParcelable(parcel, telemetryData);
    // The send is one-way, so no reply parcel is read and nothing from the service reaches the
    // caller.
    transactOneway(IBinder.FIRST_CALL_TRANSACTION, parcel);
  }
}
