package com.google.android.gms.common.internal.v;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Builds the ClientTelemetry client e for the API that d declares. */
final class c_2 extends Api.AbstractClientBuilder<e, TelemetryLoggingOptions> {
  @Override
  public final e buildClient(Context context, Looper looper, ClientSettings clientSettings,
      TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener connectionFailedListener) {
    return new e(context, looper, clientSettings, options, connectionCallbacks,
        connectionFailedListener);
  }
}
