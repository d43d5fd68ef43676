/*
 * Declares a single app_set_id feature at version 1 and exposes it in the FEATURES array.
 */
package app.parcel;

import com.google.android.gms.common.Feature;

public final class Features {

    public static final Feature[] FEATURES;
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    static {
        FEATURES = new Feature[]{APP_SET_ID};
    }

}
