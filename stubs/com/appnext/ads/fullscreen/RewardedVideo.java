// Stand-in: Appnext.
package com.appnext.ads.fullscreen;
import com.appnext.core.callbacks.*;

public class RewardedVideo {
    OnAdLoaded cargado;
    OnAdClosed cerrado;
    OnVideoEnded visto;
    public RewardedVideo(android.content.Context c, String id) {}
    public void setOnAdLoadedCallback(OnAdLoaded l) { cargado = l; }
    public void setOnAdClosedCallback(OnAdClosed l) { cerrado = l; }
    public void setOnAdErrorCallback(OnAdError l) {}
    public void setOnVideoEndedCallback(OnVideoEnded l) { visto = l; }
    /**
     * Reports loaded at once, whereas the real Appnext SDK loads over the network first.
     */
    public void loadAd() { cargado.adLoaded("", null); }
    public void showAd() {
        visto.videoEnded();
        cerrado.onAdClosed();
    }
}
