package com.google.android.gms.common.internal.v;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.l;
import com.google.android.gms.common.internal.q;

public final class b_2 implements l {
  public final q a;

  public b_2(q telemetryData) {
    this.a = telemetryData;
  }

  @Override
  public final void a(Object apiClient, Object resultSource) {
    q telemetryData = this.a;
    e apiCall = (e) apiClient;
    TaskCompletionSource<Void> resultholder = (TaskCompletionSource<Void>) resultSource;
    int i = d.l;
    ((a_2) apiCall.D()).Q2(telemetryData);
    resultholder.setResult(null);
  }
}
