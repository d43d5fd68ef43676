package com.google.android.gms.common.internal.v;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.internal.t;

/** Builds the ClientTelemetry client e for the API that d declares. */
final class c_2 extends com.google.android.gms.common.api.a_2.a_3<e, t> {
  @Override
  public final e c(Context context, Looper looper,
      com.google.android.gms.common.internal.d clientSettings, t options,
      com.google.android.gms.common.api.internal.d connectionCallbacks,
      j connectionFailedListener) {
    return new e(context, looper, clientSettings, options, connectionCallbacks,
        connectionFailedListener);
  }
}
