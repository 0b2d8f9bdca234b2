// Stand-in: StartApp.
package com.startapp.sdk.adsbase;
import com.startapp.sdk.adsbase.adlisteners.*;

public class StartAppAd extends Ad {
    public enum AdMode {REWARDED_VIDEO}
    VideoListener v;
    public StartAppAd(android.content.Context c) {}
    public void setVideoListener(VideoListener v) { this.v = v; }
    /**
     * Calls onReceiveAd at once; StartApp's SDK loads over the network first.
     */
    public void loadAd(AdMode m, AdEventListener l) { l.onReceiveAd(this); }
    public void showAd(String tag, AdDisplayListener l) {
        v.onVideoCompleted();
        l.adHidden(this);
    }
}
