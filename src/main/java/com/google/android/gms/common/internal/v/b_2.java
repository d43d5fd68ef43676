package com.google.android.gms.common.internal.v;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;

public final class b_2 implements RemoteCall {
  public final TelemetryData a;

  public b_2(TelemetryData telemetryData) {
    this.a = telemetryData;
  }

  @Override
  public final void accept(Object apiClient, Object resultSource) {
    TelemetryData telemetryData = this.a;
    e apiCall = (e) apiClient;
    TaskCompletionSource<Void> resultholder = (TaskCompletionSource<Void>) resultSource;
    int i = d.l;
    ((a_2) apiCall.getService()).Q2(telemetryData);
    resultholder.setResult(null);
  }
}
