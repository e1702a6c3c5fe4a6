// Stand-in for the ad SDK's AdListener: the two callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {}

    public void onAdLoaded() {}
}
