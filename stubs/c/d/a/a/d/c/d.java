package c.d.a.a.d.c;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Google's feature list of the client telemetry API: a holds the features a call
 * needs, b those the client offers.
 */
public final class d {
    public static final Feature[] a = {new Feature("client_telemetry", 1L)};
    public static final Feature[] b = a;
}
