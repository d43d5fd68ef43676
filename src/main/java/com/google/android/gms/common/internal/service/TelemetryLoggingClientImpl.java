/*
 * Public entry point for telemetry logging. Each instance is a GoogleApi over the one static API,
 * and log wraps a record in a TaskApiCall that the framework runs against a connected
 * ClientTelemetryClient. The options passed to the constructor travel through the builder into the
 * client's request extras.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.ClientTelemetryFeatures;

public final class TelemetryLoggingClientImpl extends GoogleApi<TelemetryLoggingOptions>
    implements TelemetryLoggingClient {
  public static final int l;
  private static final Api.ClientKey<ClientTelemetryClient> CLIENT_KEY;
  private static final Api.AbstractClientBuilder<ClientTelemetryClient, TelemetryLoggingOptions>
      CLIENT_BUILDER;
  private static final Api<TelemetryLoggingOptions> API;

  static {
    l = 0;
    CLIENT_KEY = new Api.ClientKey<>();
    CLIENT_BUILDER = new ClientTelemetryClientBuilder();
    // Built once per process, so every instance shares this API descriptor, builder and key.
    API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
  }

  public TelemetryLoggingClientImpl(Context context, TelemetryLoggingOptions options) {
    super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> log(TelemetryData telemetryData) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    // The call declares CALL_FEATURES and does not try to resolve them when the service lacks
    // them.
    builder.setFeatures(ClientTelemetryFeatures.CALL_FEATURES);
    builder.setAutoResolveMissingFeatures(false);
    builder.run(new LogTelemetryDataCall(telemetryData));
    // The call is submitted through doBestEffortWrite, and the returned Task is the one
    // LogTelemetryDataCall completes.
    return doBestEffortWrite(builder.build());
  }
}
