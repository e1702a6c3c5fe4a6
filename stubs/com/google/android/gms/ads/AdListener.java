// Stand-in for the ad SDK's AdListener: the two callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void z() {}

    /** The ad was loaded. */
    public void T() {}
}
