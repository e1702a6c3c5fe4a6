// Stand-in for the ad SDK's banner view: an empty View that keeps its unit and size; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {}

    /** Destroy. */
    public void a() {
        adSize = null;
    }

    /** Pause. */
    public void c() {}

    /** Resume. */
    public void d() {}
}
