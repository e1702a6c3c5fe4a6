// Stand-in for the ad SDK's rewarded video: loading makes it ready at once; showing it plays no video
// but grants a plain reward. Listener calls are posted to the main looper, so the listener set when they
// run is the one told.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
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
                listener.onRewarded(new RewardItem("points", 10));
                listener.onRewardedVideoCompleted();
            }
        });
    }
}
