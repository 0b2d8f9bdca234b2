// Stand-in: AdMob.
package com.google.android.gms.ads;
/**
 * Extends View, whereas AdMob's AdView is a ViewGroup that displays a loaded ad.
 */
public class AdView extends android.view.View {
    public AdView(android.content.Context c) { super(c); }
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
