package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request; the stand-in AdView loads nothing with it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
