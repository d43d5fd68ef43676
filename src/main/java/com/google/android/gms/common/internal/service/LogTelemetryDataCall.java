/*
 * Carries one TelemetryData record into a queued API call, then sends it and completes the task
 * once the framework supplies a connected ClientTelemetryClient.
 */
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
    ClientTelemetryClient client = (ClientTelemetryClient) apiClient;
    TaskCompletionSource<Void> taskSource = (TaskCompletionSource<Void>) resultSource;
    ((ClientTelemetryServiceProxy) client.getService()).logTelemetryData(telemetryData);
    // The task succeeds as soon as the one-way send returns, so success means the record was
    // handed off, not that the service handled it.
    taskSource.setResult(null);
  }
}
