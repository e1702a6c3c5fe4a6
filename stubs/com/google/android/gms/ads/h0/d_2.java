// Stand-in for the ad SDK's rewarded-video listener: the callbacks Act_Eng overrides.
package com.google.android.gms.ads.h0;

public interface d_2 {
    void T0();

    void J();

    /** The rewarded video is loaded. */
    void Y0();

    void m0(int errorCode);

    void U0();

    /** The user earned the reward. */
    void Z0(b_2 reward);

    void s0();

    void onRewardedVideoCompleted();
}
