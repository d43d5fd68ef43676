package com.google.android.gms.common.internal.v;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.q;
import com.google.android.gms.common.internal.s;
import com.google.android.gms.common.internal.t;

public final class d extends com.google.android.gms.common.api.e<t> implements s {
  public static final int l;
  private static final com.google.android.gms.common.api.a_2.g<e> i;
  private static final com.google.android.gms.common.api.a_2.a_3<e, t> j;
  private static final com.google.android.gms.common.api.a_2<t> k;

  static {
    l = 0;
    i = new com.google.android.gms.common.api.a_2.g<>();
    j = new c_2();
    // Built once per process, so every instance of d shares this API descriptor, builder and key.
    k = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", j, i);
  }

  public d(Context context, t options) {
    super(context, k, options, com.google.android.gms.common.api.e.a_2.c);
  }

  @Override
  public final Task<Void> b(q telemetryData) {
    n.a_2 builder = com.google.android.gms.common.api.internal.n.a();
    builder.d(c.d.a.a.d.c.d.a);
    builder.c(false);
    builder.b(new b_2(telemetryData));
    return d(builder.a());
  }
}
