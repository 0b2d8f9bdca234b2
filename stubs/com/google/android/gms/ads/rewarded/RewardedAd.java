// Stand-in: AdMob.
package com.google.android.gms.ads.rewarded;
import com.google.android.gms.ads.*;

public class RewardedAd {
    FullScreenContentCallback c;
    /**
     * Loads at once, and show grants the reward then dismisses with nothing displayed, unlike
     * AdMob.
     */
    public static void load(android.content.Context x, String id, AdRequest r, RewardedAdLoadCallback l) { l.onAdLoaded(new RewardedAd()); }
    public void setFullScreenContentCallback(FullScreenContentCallback c) { this.c = c; }
    public void show(android.app.Activity a, OnUserEarnedRewardListener l) {
        l.onUserEarnedReward(null);
        c.onAdDismissedFullScreenContent();
    }
}
