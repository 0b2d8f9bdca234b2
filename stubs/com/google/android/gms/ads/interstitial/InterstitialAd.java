// Stand-in: AdMob.
package com.google.android.gms.ads.interstitial;
public class InterstitialAd {
    String id;
    public static void load(android.content.Context c, String id, com.google.android.gms.ads.AdRequest r, InterstitialAdLoadCallback l) {
        InterstitialAd ad = new InterstitialAd();
        ad.id = id;
        l.onAdLoaded(ad);
    }
    /**
     * Only logs, and load above calls back at once; AdMob's interstitial loads over the network
     * and shows full screen.
     */
    public void show(android.app.Activity a) { android.util.Log.i("ads", "AdMob interstitial " + id); }
}
