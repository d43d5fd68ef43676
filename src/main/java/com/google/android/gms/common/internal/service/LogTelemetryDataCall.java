package com.google.android.gms.common.internal.service;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;

public final class LogTelemetryDataCall implements RemoteCall {
  public final TelemetryData telemetryData;

  public LogTelemetryDataCall(TelemetryData telemetryData) {
    this.telemetryData = telemetryData;
  }

  @Override
  public final void accept(Object apiClient, Object resultSource) {
    TelemetryData telemetryData = this.telemetryData;
    ClientTelemetryClient apiCall = (ClientTelemetryClient) apiClient;
    TaskCompletionSource<Void> resultholder = (TaskCompletionSource<Void>) resultSource;
    int i = TelemetryLoggingClientImpl.l;
    ((ClientTelemetryServiceProxy) apiCall.getService()).logTelemetryData(telemetryData);
    resultholder.setResult(null);
  }
}
