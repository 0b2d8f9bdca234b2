// Stand-in: Facebook.
package com.facebook.ads;
/**
 * Only onAdLoaded here; Facebook's listener also has error and display callbacks.
 */
public interface InterstitialAdListener { void onAdLoaded(Ad ad); }
