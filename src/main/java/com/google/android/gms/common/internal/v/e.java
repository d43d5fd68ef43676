package com.google.android.gms.common.internal.v;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.internal.g;
import com.google.android.gms.common.internal.t;

public final class e extends g {
  private final t A;

  public e(Context context, Looper looper, com.google.android.gms.common.internal.d clientSettings,
      t options, com.google.android.gms.common.api.internal.d connectionCallbacks,
      j connectionFailedListener) {
    super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
    A = options;
  }

  @Override
  protected final Bundle A() {
    return A.d();
  }

  @Override
  protected final String E() {
    // Must equal the descriptor passed in a_2 and the string queried in s, or the local-interface
    // lookup misses.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final String F() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final int h() {
    return 203400000;
  }

  @Override
  protected final boolean I() {
    return true;
  }

  @Override
  protected final IInterface s(IBinder iBinder) {
    // A missing binder gives no interface. In the same process, queryLocalInterface returns the
    // local object; otherwise a new a_2 wraps the binder.
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.common.internal.service.IClientTelemetryService");
      return iInterface instanceof a_2 ? (a_2) iInterface :
          new a_2(iBinder);
    }
  }

  @Override
  public final com.google.android.gms.common.Feature[] v() {
    return c.d.a.a.d.c.d.b;
  }
}
