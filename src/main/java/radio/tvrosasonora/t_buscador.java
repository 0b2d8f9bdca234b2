/*
 * Activity for a search screen that picks a wide or narrow layout from the screen width. It routes
 * each selected result either into an embedded detail fragment or into a separate detail activity.
 * Section buttons go through onClick, which may first run a rewarded ad from one of several
 * networks; every network callback cancels dialog_cargando and, on error or after a completed
 * reward, calls abrir_secc with the view kept in v_abrir_secc. The flags finalizar and
 * buscador_on, changed by search start, cancel, dismiss and navigation, decide whether abrir_secc
 * and onStop finish the activity. es_root, read from the intent or saved state, controls exit
 * confirmation on back and app shutdown in onDestroy.
 */
package radio.tvrosasonora;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class t_buscador extends FragmentActivity_ext_class
        implements t_buscador_fr.OnTutSelectedListener, View.OnClickListener, RewardedVideoAdListener, OnAdLoaded, OnAdClosed, OnVideoEnded, OnAdError, VideoListener, AdEventListener, Activity_ext {

    /**
     * Launch intent extras; may be null, so every lookup below checks for null first.
     */
    Bundle extras; // los recibidos

    // no restaurables
    ListView mDrawerList;

    /**
     * Application object cast to config; every method here reads its fields, so it must be set
     * before anything else in onCreate.
     */
    config globales;
    Anuncios anun;

    /**
     * Set true by each reward-completion callback; the ad-closed callbacks open the pending
     * section only when it is true.
     */
    boolean mAd_visto = false;
    /**
     * Set when the exit confirmation is shown, so later back presses skip the confirmation and
     * reach super.onKeyDown.
     */
    boolean atras_pulsado = false;

    //////////////////////////////
    //---- Detalle -------------//

    t_detalle_fr viewer;
    //////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inicializar objeto global
        globales = (config) getApplicationContext();
        // A null c1 triggers recuperar_vars before any other global field is read.
        if (globales.c1 == null)
            globales.recuperar_vars();

        // preparar callback de rewarded admob
        establec_ralc(this);

        extras = getIntent().getExtras();
        // On first launch es_root comes from the intent; on recreation it comes from the value
        // written in onSaveInstanceState, so changes made at runtime survive. It defaults to false
        // when the key is missing.
        if (savedInstanceState == null) {
            es_root = (extras != null && extras.containsKey("es_root")) && extras.getBoolean("es_root", false);
        } else {
            es_root = savedInstanceState.containsKey("es_root") && savedInstanceState.getBoolean("es_root", false);
        }

        boolean es_vertical = false;
        // cbtn is later passed to globales.rewarded in onClick.
        cbtn = config.aplicar_color_dialog(globales.c1_prods, globales.c_icos_prods);

        super.onCreate(savedInstanceState);
        // Poner el layout segun dimension pantalla
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The 500 dp threshold is converted to pixels with rounding: at density 2.0 it becomes
        // 1000 px, so a 1080 px wide display gets the horizontal layout and a 720 px one the
        // vertical layout.
        if (size.x > (int) ((500 * getResources().getDisplayMetrics().density) + 0.5f)) {
            // horizontal
            setContentView(R.layout.t_buscador_h);
        } else {
            // vertical
            setContentView(R.layout.t_buscador_v);
            // Only the vertical layout receives the drawer, banners and floating banner below.
            es_vertical = true;
        }
        // In the vertical layout this fragment may be absent or not in the layout, which
        // onTutSelected and onKeyDown detect with isInLayout.
        viewer = (t_detalle_fr) getSupportFragmentManager().
                findFragmentById(R.id.detalle_fr);

        // configurar menu:
        incluir_menu_pre();

        // incluir banners mas menu drawer:
        if (es_vertical)
            globales.onCreate_global(this, true);


        ///////// buscador:
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // procesar cancel y dismiss:
        searchManager.setOnCancelListener(new SearchManager.OnCancelListener() {
            public void onCancel() {
                // Clearing finalizar stops abrir_secc and onStop from finishing the activity after
                // the user backs out of search.
                finalizar = false;
                setResult(RESULT_CANCELED);
            }
        });
        searchManager.setOnDismissListener(new SearchManager.OnDismissListener() {

            public void onDismiss() {
                // Clearing buscador_on lets the finish checks in abrir_secc and onStop act again.
                buscador_on = false;
            }
        });

        // Runs only on first creation so recreation does not repeat it; the flags passed are
        // whether the keys ad_entrar and fb_entrar exist, not their values.
        if (savedInstanceState == null) {
            // llamar al intent si esta marcado (emergente):
            globales.toca_int(this, (extras != null && extras.containsKey("ad_entrar")), (extras != null && extras.containsKey("fb_entrar")));
        }

        // incluir banner flotante
        if (es_vertical)
            anun = globales.mostrar_banner(this, false);

    }

    ///////////////////////////////////////////////////////
    //--------PROCESAR RESULTADO BUSCADOR-----------------

    public void onTutSelected(String url, long idprod) {
        // Two-pane case: the embedded detail fragment is updated in place instead of starting a
        // new activity.
        if (viewer != null && viewer.isInLayout()) {
            // buscador horizontal: actualizar contenido
            viewer.actContenido(url, idprod);
        } else { // buscador vertical
            Intent i = new Intent(getApplicationContext(), t_detalle.class);
            i.putExtra("url", url);
            i.putExtra("idprod", idprod);

            // Request code 0; if the detail returns finalizar, onActivityResult closes this
            // activity as well.
            startActivityForResult(i, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Any non-null, non-empty ad or price code sends the click through the rewarded path; null
        // and empty string both count as absent.
        if ((globales.appnext_rew_cod != null && !globales.appnext_rew_cod.equals("")) ||
                (globales.precio_secc != null && !globales.precio_secc.equals("")) ||
                (globales.admob_rew_cod != null && !globales.admob_rew_cod.equals("")) ||
                (globales.fb_rew_cod != null && !globales.fb_rew_cod.equals("")) ||
                (globales.st_rew_cod != null && !globales.st_rew_cod.equals("")) ||
                (globales.pollfish_cod != null && !globales.pollfish_cod.equals("")) ||
                (globales.uni_rew_cod != null && !globales.uni_rew_cod.equals("")) ||
                (globales.is_rew_cod != null && !globales.is_rew_cod.equals("")))
        // Preparar objeto anuncios si es alguno de estos:
        {
            if (globales.appnext_rew_cod != null && !globales.appnext_rew_cod.equals(""))
                mAd_appnext = new RewardedVideo(this, globales.appnext_rew_cod);
            if (globales.admob_rew_cod != null && !globales.admob_rew_cod.equals("")) {
            }
            if (globales.fb_rew_cod != null && !globales.fb_rew_cod.equals(""))
                mAd_fb = new RewardedVideoAd(this, globales.fb_rew_cod);
            if (globales.st_rew_cod != null && !globales.st_rew_cod.equals(""))
                mAd_st = new StartAppAd(this);
            // A fresh dialog and the clicked view are stored before the request, because every ad
            // callback cancels this dialog and reopens that view.
            dialog_cargando = new ProgressDialog(this);
            v_abrir_secc = v;
            // A false result means no ad flow was started, so the section opens at once; otherwise
            // one of the callbacks below opens it later.
            if (!globales.rewarded(this, v, cbtn, dialog_cargando, ralc, mAd_appnext, mAd_fb, mAd_st, v_abrir_secc))
                abrir_secc(v);
        } else {
            abrir_secc(v);
        }
    }

    @Override
    public void abrir_secc(View v) {
        ResultGetIntent ri = globales.getIntent(v, this);
        // A null result means there is nothing to open, so no flag or result is changed.
        if (ri == null)
            return;
        // The caller receives finalizar and finalizar_app so its own onActivityResult can close in
        // turn, as this class does.
        if (ri.finalizar) {
            finalizar = true;
            Intent j = new Intent();
            j.putExtra("finalizar", true);
            j.putExtra("finalizar_app", ri.finalizar_app);
            setResult(RESULT_OK, j);
        }

        if (ri.esmas)
            startActivityForResult(ri.i, 0);
        else if (ri.i != null)
            try {
                // When this activity is closing, the root role moves to the new one: es_root is
                // cleared so onDestroy does not call finalizar_app, and the new intent carries
                // es_root unless tipomenu is 2.
                if (ri.finalizar) {
                    es_root = false;
                    if (globales.tipomenu != 2)
                        ri.i.putExtra("es_root", true);
                    startActivity(ri.i);
                } else startActivityForResult(ri.i, 0);
            } catch (Exception e) {
            }
        // Finishing waits while the search UI is up; onStop repeats the same check later.
        if (finalizar && !buscador_on)
            finish();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The embedded detail fragment handles keys first; back only asks for exit confirmation on
        // a root activity with pedir_confirm_exit set, and only once.
        if (viewer != null && viewer.isInLayout()) {
            if (viewer.onKeyDown(keyCode, event))
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK && es_root && !atras_pulsado) {
                if (globales.pedir_confirm_exit) {
                    atras_pulsado = true;
                    config.confirmar_exit(this);
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && es_root && !atras_pulsado) {
            if (globales.pedir_confirm_exit) {
                atras_pulsado = true;
                config.confirmar_exit(this);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    void incluir_menu_pre() {

        // secciones is the count of visible section buttons. With secciones_a of five entries
        // where index 1 is hidden and secciones 3, listeners go on the views with ids 0, 2 and 3,
        // and the loop stops there.
        int secciones = globales.incluir_menu(this);

        // rellenar secc:
        if (globales.tipomenu == 1) { // menu drawer
            mDrawerList = (ListView) findViewById(R.id.left_drawer);
            globales.config_drawer(mDrawerList);
        } else if (globales.tipomenu == 0) { // menuless
            int count = 0;
            for (int i = 0; i < globales.secciones_a.length; i++) {
                if (!globales.secciones_a[i].oculta) {
                    findViewById(i).setOnClickListener(this);
                    count++;
                    if (count == secciones) break;
                }
            }
            // The extra idaux9999 button gets a listener only when it exists and is visible.
            if (findViewById(R.id.idaux9999) != null && findViewById(R.id.idaux9999).getVisibility() == View.VISIBLE)
                findViewById(R.id.idaux9999).setOnClickListener(this);
        }
        // Entries of icos_a that are zero or negative are skipped; the others are view ids that
        // receive this click listener.
        for (int i = 0; i < globales.icos_a.length; i++)
            if (globales.icos_a[i] > 0)
                findViewById(globales.icos_a[i]).setOnClickListener(this);
    }

    /////// buscador:

    // para detectar si buscador on:
    @Override
    public boolean onSearchRequested() {
        // finalizar makes the next navigation close this activity as usual, while buscador_on
        // holds that close back until the search UI is dismissed.
        finalizar = true; // para forzar el finish como es caso normal:
        buscador_on = true;
        return super.onSearchRequested();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putBoolean("es_root", es_root);
    }

    @Override
    public void onDestroy() {
        // anun is set only in the vertical layout, so in the horizontal layout no banner is
        // released here.
        if (globales.admob_pos != 0 && anun != null && anun.adView != null)
            anun.adView.destroy();
        if (globales.admob_pos != 0 && anun != null && anun.adView_fb != null)
            anun.adView_fb.destroy();
        if (globales.admob_pos != 0 && anun != null && anun.wortiseBanner != null)
            anun.wortiseBanner.destroy();
        if (globales.admob_pos != 0 && anun != null && anun.mintBanner != null)
            anun.mintBanner.release();
        // The whole app is shut down when this root activity is really finishing, not just being
        // recreated, or when config.finalizar_app is set.
        if ((es_root && isFinishing()) || config.finalizar_app)
            config.finalizar_app(this);

        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Completes a deferred finish once the activity is no longer visible and search is not
        // active.
        if (finalizar && !buscador_on)
            finish();
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause, and onResume resumes them after super.onResume,
        // mirroring the order.
        if (globales.admob_pos != 0 && anun != null && anun.adView != null)
            anun.adView.pause();
        if (globales.admob_pos != 0 && anun != null && anun.wortiseBanner != null)
            anun.wortiseBanner.pause();
        if (globales.admob_pos != 0 && anun != null && anun.mintBanner != null)
            anun.mintBanner.onPause();
        super.onPause();
        config.onPause_global(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        config.onResume_global(this);
        if (globales.admob_pos != 0 && anun != null && anun.adView != null)
            anun.adView.resume();
        if (globales.admob_pos != 0 && anun != null && anun.wortiseBanner != null)
            anun.wortiseBanner.resume();
        if (globales.admob_pos != 0 && anun != null && anun.mintBanner != null)
            anun.mintBanner.onResume();
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The global handler gets the result first; if it consumes it, the finalizar check is
        // skipped.
        if (globales != null && globales.onActivityResult_glob(requestCode, resultCode, data, this))
            return;
        if (resultCode == RESULT_OK &&
                data != null && data.hasExtra("finalizar") && data.getExtras().getBoolean("finalizar")) {
            // es_root is kept only when the child asked to end the app, so onDestroy calls
            // finalizar_app just in that case.
            if (!data.getExtras().getBoolean("finalizar_app"))
                es_root = false;
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // The appnext ad has loaded: the dialog is closed before the ad is shown.
        dialog_cargando.cancel();
        mAd_appnext.showAd();
    }

    @Override
    public void onAdClosed() {
        // The section opens on close only if videoEnded marked the reward as seen.
        if (mAd_visto)
            abrir_secc(v_abrir_secc);
    }

    @Override
    public void adError(String s) {
        // On an appnext error the section opens without a reward.
        dialog_cargando.cancel();
        abrir_secc(v_abrir_secc);
    }

    @Override
    public void videoEnded() {
        // The flag is checked later by onAdClosed.
        mAd_visto = true;
        config.rew_visto(this);
    }

    private void establec_ralc(Context context) {
        // Built in onCreate, before any click, so it is ready when onClick passes it to
        // globales.rewarded.
        ralc =
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Called when an ad request failed to load.
                        if (!globales.admob_rew_failed(context, mAd_appnext)) {
                            // A false result from admob_rew_failed means no other network took
                            // over, so the section opens without a reward.
                            dialog_cargando.cancel();
                            abrir_secc(v_abrir_secc);
                        }
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        dialog_cargando.cancel();

                        // The content callback is set before show so dismissal and show failures
                        // are caught.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad cannot be shown, the section opens without a reward.
                                abrir_secc(v_abrir_secc);

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                if (mAd_visto)
                                    abrir_secc(v_abrir_secc);
                            }
                        });

                        // context is the activity passed in onCreate, so the cast holds.
                        ad.show((Activity) context,
                                new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(RewardItem rewardItem) {
                                        mAd_visto = true;
                                        config.rew_visto(context);
                                    }
                                });
                    }
                };
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        // On a Facebook ad error the section opens without a reward.
        dialog_cargando.cancel();
        abrir_secc(v_abrir_secc);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        dialog_cargando.cancel();
        // mAd_fb is the ad created in onClick when fb_rew_cod is set.
        mAd_fb.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The flag is read by onRewardedVideoClosed.
        mAd_visto = true;
        config.rew_visto(this);
    }

    @Override
    public void onRewardedVideoClosed() {
        // The section opens on close only after onRewardedVideoCompleted.
        if (mAd_visto)
            abrir_secc(v_abrir_secc);
    }

    @Override
    public void onVideoCompleted() {
        // StartApp video completion marks the reward as seen for adHidden below.
        mAd_visto = true;
        config.rew_visto(this);
    }

    @Override
    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
        dialog_cargando.cancel();
        // Of the display callbacks, only adHidden acts; it opens the section if the video
        // completed.
        mAd_st.showAd("REWARDED VIDEO", new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                if (mAd_visto)
                    abrir_secc(v_abrir_secc);
            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    @Override
    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
        // On a StartApp load failure the section opens without a reward.
        dialog_cargando.cancel();
        abrir_secc(v_abrir_secc);
    }
}
