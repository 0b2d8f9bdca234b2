// Stand-in: AdMob.
package com.google.android.gms.ads;
/**
 * An interface here; in AdMob it is an abstract class whose methods default to empty.
 */
public interface FullScreenContentCallback {
    void onAdFailedToShowFullScreenContent(AdError e);
    void onAdShowedFullScreenContent();
    void onAdDismissedFullScreenContent();
}
