// Stand-in for the ad SDK's AdRequest: a plain request object; no ad service is asked.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
