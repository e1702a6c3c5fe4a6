// Stand-in for the ad SDK's AdSize: an adaptive banner size, kept as its width in dp, with a plain banner's height.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** A plain banner's height in dp. */
    static final int BANNER_HEIGHT_DP = 50;

    final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
