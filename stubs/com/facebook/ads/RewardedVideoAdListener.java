// Stand-in: Facebook.
package com.facebook.ads;
public interface RewardedVideoAdListener {
    void onError(Ad ad, AdError e);
    void onAdLoaded(Ad ad);
    void onAdClicked(Ad ad);
    void onLoggingImpression(Ad ad);
    void onRewardedVideoCompleted();
    void onRewardedVideoClosed();
}
