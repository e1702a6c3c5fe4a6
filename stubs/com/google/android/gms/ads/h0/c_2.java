// Stand-in for the ad SDK's rewarded video: loading makes it ready at once; showing it plays no video
// but grants a plain reward. Listener calls are posted to the main looper, so the listener set when they
// run is the one told.
package com.google.android.gms.ads.h0;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class c_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private d_2 listener;
    private boolean loaded;

    /** Loads the ad for the given unit. */
    public void a(String adUnitId, AdRequest request) {
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                listener.Y0();
            }
        });
    }

    /** Sets the listener. */
    public void b(d_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.Z0(new b_2("points", 10));
                listener.onRewardedVideoCompleted();
            }
        });
    }
}
