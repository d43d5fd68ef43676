/*
 * Adapts the API's builder hook to the ClientTelemetryClient constructor, so GoogleApi can create
 * a client without knowing its class.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Builds the ClientTelemetryClient for the API that TelemetryLoggingClientImpl declares. */
final class ClientTelemetryClientBuilder
    extends Api.AbstractClientBuilder<ClientTelemetryClient, TelemetryLoggingOptions> {
  @Override
  public final ClientTelemetryClient buildClient(Context context, Looper looper,
      ClientSettings clientSettings, TelemetryLoggingOptions options,
      ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    // The arguments pass straight through, so the options given to TelemetryLoggingClientImpl
    // reach the client this way and end up in its request extras.
    return new ClientTelemetryClient(context, looper, clientSettings, options, connectionCallbacks,
        connectionFailedListener);
  }
}
