// Stand-in: Facebook.
package com.facebook.ads;
public class InterstitialAd implements Ad {
    String id;
    InterstitialAdListener l;
    public InterstitialAd(android.content.Context c, String id) { this.id = id; }
    public void setAdListener(InterstitialAdListener l) { this.l = l; }
    public void loadAd() { l.onAdLoaded(this); }
    /**
     * Only logs the code; Facebook's interstitial shows full screen.
     */
    public void show() { android.util.Log.i("ads", "Facebook interstitial " + id); }
}
