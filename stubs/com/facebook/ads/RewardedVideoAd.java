// Stand-in: Facebook.
package com.facebook.ads;
public class RewardedVideoAd implements Ad {
    RewardedVideoAdListener l;
    public RewardedVideoAd(android.content.Context c, String id) {}
    public void setAdListener(RewardedVideoAdListener l) { this.l = l; }
    public void loadAd() { l.onAdLoaded(this); }
    /**
     * Completes and closes at once with no video shown, unlike Facebook's SDK.
     */
    public void show() {
        l.onRewardedVideoCompleted();
        l.onRewardedVideoClosed();
    }
}
