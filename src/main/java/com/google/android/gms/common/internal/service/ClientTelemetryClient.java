/*
 * Binds the telemetry service through the GmsClient connection machinery and hands callers a
 * ClientTelemetryServiceProxy for it. ClientTelemetryClientBuilder creates one client per
 * connection from the shared API in TelemetryLoggingClientImpl. GmsClient then asks this class for
 * the start action, the descriptor, the minimum version, the request extras and the features, and
 * passes the bound binder to createServiceInterface. LogTelemetryDataCall later takes getService()
 * and casts it to the proxy, so the interface built here and that cast must agree.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.ClientTelemetryFeatures;

public final class ClientTelemetryClient extends GmsClient {
  /**
   * Sent to the service as the extras bundle of each service request, through
   * getGetServiceRequestExtraArgs.
   */
  private final TelemetryLoggingOptions options;

  public ClientTelemetryClient(Context context, Looper looper, ClientSettings clientSettings,
      TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
    this.options = options;
  }

  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    return options.toBundle();
  }

  @Override
  protected final String getServiceDescriptor() {
    // Must equal the descriptor passed in ClientTelemetryServiceProxy and the string queried in
    // createServiceInterface, or the local-interface lookup misses.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final int getMinApkVersion() {
    return 203400000;
  }

  @Override
  protected final boolean getUseDynamicLookup() {
    return true;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    // A missing binder gives no interface. In the same process, queryLocalInterface returns the
    // local object; otherwise a new ClientTelemetryServiceProxy
    // wraps the binder.
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.common.internal.service.IClientTelemetryService");
      // A local object that is not a ClientTelemetryServiceProxy is still wrapped, because
      // LogTelemetryDataCall casts getService() to that class and would fail on anything else.
      return iInterface instanceof ClientTelemetryServiceProxy ? iInterface :
          new ClientTelemetryServiceProxy(iBinder);
    }
  }

  @Override
  public final Feature[] getApiFeatures() {
    return ClientTelemetryFeatures.API_FEATURES;
  }
}
