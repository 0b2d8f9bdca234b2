// Stand-in: AdMob.
package com.google.android.gms.ads.rewarded;
/**
 * An interface here; AdMob's RewardedAdLoadCallback is an abstract class.
 */
public interface RewardedAdLoadCallback {
    void onAdLoaded(RewardedAd ad);
    void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError e);
}
