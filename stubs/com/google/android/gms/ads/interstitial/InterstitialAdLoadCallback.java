// Stand-in: AdMob.
package com.google.android.gms.ads.interstitial;
/**
 * An interface with only onAdLoaded; AdMob's is an abstract class that also reports load failures.
 */
public interface InterstitialAdLoadCallback { void onAdLoaded(InterstitialAd ad); }
