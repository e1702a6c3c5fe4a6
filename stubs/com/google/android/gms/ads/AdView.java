// Stand-in for the ad SDK's banner view: an empty View; no ad is fetched, so it keeps nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void loadAd(AdRequest request) {}

    /** Destroy. */
    public void a() {}

    /** Pause. */
    public void c() {}

    /** Resume. */
    public void d() {}
}
