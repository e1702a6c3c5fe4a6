// Stand-in for the ad SDK's rewarded-video listener: the callbacks Act_Eng overrides.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdOpened();

    void onRewarded(RewardItem reward);

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
