// Stand-in for the ad SDK's AdSize: an adaptive banner size, kept as its width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for the given width in dp. */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
