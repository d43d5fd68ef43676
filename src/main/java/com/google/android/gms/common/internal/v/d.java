package com.google.android.gms.common.internal.v;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.ClientTelemetryFeatures;

public final class d extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
  public static final int l;
  private static final Api.ClientKey<e> i;
  private static final Api.AbstractClientBuilder<e, TelemetryLoggingOptions> j;
  private static final Api<TelemetryLoggingOptions> k;

  static {
    l = 0;
    i = new Api.ClientKey<>();
    j = new c_2();
    // Built once per process, so every instance of d shares this API descriptor, builder and key.
    k = new Api<>("ClientTelemetry.API", j, i);
  }

  public d(Context context, TelemetryLoggingOptions options) {
    super(context, k, options, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> log(TelemetryData telemetryData) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.setFeatures(ClientTelemetryFeatures.CALL_FEATURES);
    builder.setAutoResolveMissingFeatures(false);
    builder.run(new b_2(telemetryData));
    return doBestEffortWrite(builder.build());
  }
}
