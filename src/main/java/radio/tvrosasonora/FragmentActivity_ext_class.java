/*
 * Base activity that only declares state for its subclasses: three flags, the string cbtn,
 * rewarded-ad objects from three SDKs, a loading dialog, the pending section view and an AdMob
 * load callback.
 */
package radio.tvrosasonora;

import android.app.ProgressDialog;
import android.view.View;

public class FragmentActivity_ext_class extends androidx.fragment.app.FragmentActivity {
    boolean es_root, finalizar, buscador_on;
    String cbtn;
    com.appnext.ads.fullscreen.RewardedVideo mAd_appnext;
    com.facebook.ads.RewardedVideoAd mAd_fb;
    com.startapp.sdk.adsbase.StartAppAd mAd_st;
    ProgressDialog dialog_cargando;
    View v_abrir_secc;
    com.google.android.gms.ads.rewarded.RewardedAdLoadCallback ralc;
}
