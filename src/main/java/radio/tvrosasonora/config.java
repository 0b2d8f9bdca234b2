/*
 * Application subclass that holds app-wide settings read from resources, plus helpers that the
 * activities call. recuperar_vars must run first, because it builds the section and product arrays
 * that the other helpers read. A section's array index doubles as its view id. es_secc uses that
 * to map a tapped view back to secciones_a, and getIntent then turns it into an Intent for
 * t_detalle. rewarded may first ask the user to watch a video loaded from one ad network. The
 * static finalizar_app flag is set by confirmar_exit and read by onResume_global, so activities
 * finish one by one as they resume.
 */
package radio.tvrosasonora;

import android.app.*;
import android.content.*;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.*;
import android.widget.*;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.*;
import com.facebook.ads.*;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.*;
import com.startapp.sdk.adsbase.*;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class config extends Application {

    /**
     * Ad unit codes from resources. rewarded loads AdMob only when admob_rew_cod is non-empty, and
     * skips its prompt when all four rewarded codes are empty.
     */
    String c1, c1_prods, c_icos_prods, admob_rew_cod, appnext_rew_cod, fb_rew_cod, st_rew_cod, admob_int_cod, fb_int_cod;
    String precio_secc, pollfish_cod, uni_rew_cod, is_rew_cod;
    /**
     * tipomenu 0 builds section buttons in ll_menu and 1 uses the drawer toggle; a non-zero
     * admob_pos adds an AdMob banner.
     */
    int tipomenu, admob_pos;
    boolean pedir_confirm_exit;
    Seccion[] secciones_a;
    String[] prods_tit, prods_url;
    int[] icos_a = {R.id.ico_buscar};
    static boolean finalizar_app;

    void recuperar_vars() {
        Resources r = getResources();
        c1 = getString(R.string.c1);
        c1_prods = getString(R.string.c1_prods);
        c_icos_prods = getString(R.string.c_icos_prods);
        tipomenu = r.getInteger(R.integer.tipomenu);
        admob_pos = r.getInteger(R.integer.admob_pos);
        pedir_confirm_exit = r.getBoolean(R.bool.pedir_confirm_exit);
        admob_rew_cod = getString(R.string.admob_rew_cod);
        appnext_rew_cod = getString(R.string.appnext_rew_cod);
        fb_rew_cod = getString(R.string.fb_rew_cod);
        st_rew_cod = getString(R.string.st_rew_cod);
        admob_int_cod = getString(R.string.admob_int_cod);
        fb_int_cod = getString(R.string.fb_int_cod);
        prods_tit = r.getStringArray(R.array.prods_tit);
        prods_url = r.getStringArray(R.array.prods_url);
        // The three section arrays are parallel, so url and oculta need at least tit.length
        // entries or the loop throws.
        String[] tit = r.getStringArray(R.array.secciones_tit), url = r.getStringArray(R.array.secciones_url);
        int[] oculta = r.getIntArray(R.array.secciones_oculta);
        secciones_a = new Seccion[tit.length];
        for (int i = 0; i < tit.length; i++) {
            secciones_a[i] = new Seccion();
            secciones_a[i].titulo = tit[i];
            secciones_a[i].url = url[i];
            // Only the value 1 hides a section; any other number leaves it visible.
            secciones_a[i].oculta = oculta[i] == 1;
        }
    }

    /**
     * Returns the first of c_icos, then c1, whose luminance is under 0.7, else black. Example:
     * FFFFFF has luminance 1 and is skipped, while 1565C0 comes to about 0.13 and is returned.
     */
    static String aplicar_color_dialog(String c1, String c_icos) {
        for (String c : new String[]{c_icos, c1})
            if (Color.luminance(Color.parseColor("#" + c)) < 0.7)
                return c;
        return "000000";
    }

    /**
     * View.NO_ID (-1) fails this test. No clickable view other than a section may use an id below
     * secciones_a.length.
     */
    boolean es_secc(View v) {
        return v.getId() >= 0 && v.getId() < secciones_a.length;
    }

    /**
     * Works only for tipomenu 0; otherwise the loop test fails at once and 0 is returned. Hidden
     * sections leave gaps in the ids: with section 1 of three hidden, buttons get ids 0 and 2 and
     * the method returns 2.
     */
    int incluir_menu(Activity a) {
        int n = 0;
        for (int i = 0; tipomenu == 0 && i < secciones_a.length; i++)
            if (!secciones_a[i].oculta) {
                Button b = new Button(a);
                b.setText(secciones_a[i].titulo);
                b.setId(i);
                ((ViewGroup) a.findViewById(R.id.ll_menu)).addView(b);
                n++;
            }
        return n;
    }

    /**
     * ids maps a list position to its section index, skipping hidden sections; with section 1
     * hidden, position 1 maps to section 2.
     */
    void config_drawer(ListView l) {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> tit = new ArrayList<>();
        for (int i = 0; i < secciones_a.length; i++)
            if (!secciones_a[i].oculta) {
                ids.add(i);
                tit.add(secciones_a[i].titulo);
            }
        l.setAdapter(new ArrayAdapter<>(l.getContext(), android.R.layout.simple_list_item_1, tit));
        l.setVisibility(View.VISIBLE);
        l.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tapped row is relabelled with its section index and passed to the host
                // activity's onClick, so that context must implement View.OnClickListener.
                v.setId(ids.get(position));
                ((View.OnClickListener) parent.getContext()).onClick(v);
            }
        });
    }

    void onCreate_global(Activity a, boolean incluir_drawer) {
        View drawer = a.findViewById(R.id.left_drawer), ico = a.findViewById(R.id.ico_menu);
        // Only menu type 1, with a drawer wanted, gets the toggle: the drawer starts hidden and
        // the menu icon flips it between visible and gone.
        if (tipomenu != 1 || !incluir_drawer)
            return;
        drawer.setVisibility(View.GONE);
        ico.setVisibility(View.VISIBLE);
        ico.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    ResultGetIntent getIntent(View v, Context c) {
        // The search icon opens the search UI and then falls through; its id is not a section
        // index, so null still comes back.
        if (v.getId() == R.id.ico_buscar)
            ((Activity) c).onSearchRequested();
        if (!es_secc(v))
            return null;
        ResultGetIntent ri = new ResultGetIntent();
        ri.i = new Intent(c, t_detalle.class).putExtra("url", secciones_a[v.getId()].url);
        ri.finalizar = true;
        return ri;
    }

    /**
     * Returns false, meaning the section should open at once, for a non-section view, once
     * rew_visto is stored, or when all four rewarded codes are empty. Otherwise it shows an
     * OK/Cancel prompt and returns true. The load result arrives later through ralc or through
     * listener interfaces that a must implement.
     */
    boolean rewarded(Activity a, View v, String cbtn, ProgressDialog d, RewardedAdLoadCallback ralc, RewardedVideo appnext, RewardedVideoAd fb, StartAppAd st, View v_abrir_secc) {
        if (!es_secc(v) || getSharedPreferences("rew", MODE_PRIVATE).getBoolean("rew_visto", false) || (admob_rew_cod + appnext_rew_cod + fb_rew_cod + st_rew_cod).equals(""))
            return false;
        DialogInterface.OnClickListener si = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                d.setMessage(getString(R.string.cargando));
                d.show();
                // AdMob wins whenever its code is non-empty. Otherwise Appnext is used if its
                // object exists, then Facebook if non-null, else StartApp.
                if (!admob_rew_cod.equals(""))
                    RewardedAd.load(a, admob_rew_cod, new AdRequest.Builder().build(), ralc);
                else if (!admob_rew_failed(a, appnext)) {
                    if (fb != null) {
                        fb.setAdListener((RewardedVideoAdListener) a);
                        fb.loadAd();
                    } else {
                        st.setVideoListener((VideoListener) a);
                        st.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, (AdEventListener) a);
                    }
                }
            }
        };
        AlertDialog dl = new AlertDialog.Builder(a).setMessage(R.string.rew_msg).setPositiveButton(android.R.string.ok, si).setNegativeButton(android.R.string.cancel, null).show();
        // BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE is -1, so only those two buttons are coloured.
        // This must follow show(), because the buttons do not exist before it.
        for (int b = AlertDialog.BUTTON_NEGATIVE; b <= AlertDialog.BUTTON_POSITIVE; b++)
            dl.getButton(b).setTextColor(Color.parseColor("#" + cbtn));
        return true;
    }

    /**
     * Returns false without doing anything when appnext is null, so the caller moves on. Otherwise
     * it registers c for all four Appnext callbacks (c must implement them), starts the load and
     * returns true.
     */
    boolean admob_rew_failed(Context c, RewardedVideo appnext) {
        if (appnext == null)
            return false;
        appnext.setOnAdLoadedCallback((OnAdLoaded) c);
        appnext.setOnAdClosedCallback((OnAdClosed) c);
        appnext.setOnAdErrorCallback((OnAdError) c);
        appnext.setOnVideoEndedCallback((OnVideoEnded) c);
        appnext.loadAd();
        return true;
    }

    /**
     * Kept in private preferences, so rewarded stops prompting from then on, across restarts too.
     */
    static void rew_visto(Context c) {
        c.getSharedPreferences("rew", MODE_PRIVATE).edit().putBoolean("rew_visto", true).apply();
    }

    /**
     * Only a non-zero admob_pos creates the AdMob view and adds it to ll_banner; otherwise every
     * Anuncios field stays null.
     */
    Anuncios mostrar_banner(Activity a, boolean b) {
        Anuncios anun = new Anuncios();
        if (admob_pos != 0)
            ((ViewGroup) a.findViewById(R.id.ll_banner)).addView(anun.adView = new AdView(a));
        return anun;
    }

    /**
     * Each flag loads its own interstitial and shows it as soon as it loads, so with both flags
     * set two ads can appear.
     */
    void toca_int(Activity a, boolean ad_entrar, boolean fb_entrar) {
        if (ad_entrar)
            InterstitialAd.load(a, admob_int_cod, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                public void onAdLoaded(InterstitialAd ad) {
                    ad.show(a);
                }
            });
        if (fb_entrar) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(a, fb_int_cod);
            ad.setAdListener(new AbstractAdListener() {
                public void onAdLoaded(com.facebook.ads.Ad x) {
                    ad.show();
                }
            });
            ad.loadAd();
        }
    }

    /**
     * Yes sets the static flag before finishing a, so the activities beneath it finish too when
     * onResume_global runs in each.
     */
    static void confirmar_exit(Activity a) {
        DialogInterface.OnClickListener si = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finalizar_app = true;
                a.finish();
            }
        };
        new AlertDialog.Builder(a).setMessage(R.string.salir_conf).setPositiveButton(android.R.string.yes, si).setNegativeButton(android.R.string.no, null).show();
    }

    static void finalizar_app(Activity a) {
        if (a.isTaskRoot())
            finalizar_app = false;
    }

    static void onResume_global(Activity a) {
        if (finalizar_app)
            a.finish();
    }

    static void onPause_global(Activity a) {
    }

    boolean onActivityResult_glob(int requestCode, int resultCode, Intent data, Activity a) {
        return false;
    }
}
