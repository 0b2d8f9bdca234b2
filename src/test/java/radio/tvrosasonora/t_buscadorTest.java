/*
 * Robolectric tests of the search activity t_buscador, checked against the resource data loaded by
 * config.recuperar_vars. The ad stubs load and show synchronously, so each ad flow has ended once
 * the click returns. Helpers open the activity, click a view by id and confirm the latest dialog.
 */
package radio.tvrosasonora;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static radio.tvrosasonora.inicio.abrir;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class t_buscadorTest {
    config g = (config) RuntimeEnvironment.getApplication();

    {
        // JUnit builds a new instance for each test, so this reloads the fields an earlier test
        // changed and clears the static exit flag.
        g.recuperar_vars();
        config.finalizar_app = false;
    }

    ListView lista(Activity a) {
        return a.findViewById(android.R.id.list);
    }

    t_buscador tocar(int id) {
        t_buscador a = abrir("", "");
        a.findViewById(id).performClick();
        return a;
    }

    void si() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void busca() {
        // An upper-case query still matches, and the wanted title sits at list position 1.
        assertEquals("Noticiero Nocturno", lista(abrir("NOTICIERO", "")).getItemAtPosition(1));
        assertTrue(lista(abrir("zzz", "")).getEmptyView().isShown());
    }

    @Test
    public void detalle_vertical() {
        t_buscador a = abrir("noticiero", "");
        // Position 1 holds product index 2, so the detail activity receives idprod 2 and loads
        // prods_url[2].
        lista(a).performItemClick(null, 1, 1);
        t_detalle d = Robolectric.buildActivity(t_detalle.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(2, d.getIntent().getLongExtra("idprod", 0));
        assertEquals(g.prods_url[2], shadowOf(d.viewer.wv).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "w900dp")
    public void detalle_horizontal() {
        t_buscador a = abrir("noticiero", "");
        lista(a).performItemClick(null, 1, 1);
        assertEquals(g.prods_url[2], shadowOf(a.viewer.wv).getLastLoadedUrl());
        shadowOf(a.viewer.wv).setCanGoBack(true);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(1, shadowOf(a.viewer.wv).getGoBackInvocations());
    }

    @Test
    public void menu_seccion() {
        // Section 2 starts a child marked es_root and finishes this activity; section 1 gets no
        // view with id 1.
        t_buscador a = tocar(2);
        assertNull(a.findViewById(1));
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("es_root", false) && a.isFinishing());
        // With menu type 1, the icon shows the drawer, and row 1 opens section 2.
        g.tipomenu = 1;
        a = tocar(R.id.ico_menu);
        ListView l = a.findViewById(R.id.left_drawer);
        assertTrue(l.isShown());
        l.performItemClick(l.getAdapter().getView(1, null, l), 1, 1);
        assertEquals(g.secciones_a[2].url, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void icono_buscar() {
        t_buscador a = tocar(R.id.ico_buscar);
        a.getSystemService(SearchManager.class).onCancel(null);
        assertTrue(a.buscador_on && shadowOf(a).getResultCode() == Activity.RESULT_CANCELED);
    }

    @Test
    public void atras_en_raiz() {
        t_buscador a = abrir("", "");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        si();
        assertTrue(config.finalizar_app && a.isFinishing());
    }

    @Test
    public void resultado_hijo() {
        t_buscador a = abrir("", "");
        Intent r = new Intent().putExtra("finalizar", true);
        a.onActivityResult(0, Activity.RESULT_OK, r);
        assertTrue(!a.es_root && a.isFinishing() && shadowOf(a).getResultIntent() == r);
    }

    /**
     * Clears the seen flag so section 0 prompts, with buttons coloured 1565C0. After Yes the
     * activity finishes, and the next tap finishes directly because the flag is now stored.
     */
    void video() {
        g.deleteSharedPreferences("rew");
        t_buscador a = tocar(0);
        assertEquals(0xFF1565C0, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        assertFalse(a.isFinishing());
        si();
        assertTrue(a.isFinishing() && tocar(0).isFinishing());
    }

    @Test
    public void video_antes_de_seccion() {
        // Each step sets one more rewarded code, ending with AdMob, which rewarded prefers
        // whenever its code is set.
        g.st_rew_cod = "x";
        video();
        g.fb_rew_cod = "x";
        video();
        g.appnext_rew_cod = "x";
        video();
        g.admob_rew_cod = "x";
        video();
    }

    @Test
    public void video_fallido() {
        g.admob_rew_cod = "x";
        // With n 0, AdMob fails and no Appnext code is set; with n 1, Appnext reports an error;
        // with n 2, AdMob fails and Appnext is configured. Only n 2 ends with mAd_visto true, and
        // the activity finishes in every case.
        for (int n = 0; n < 3; n++) {
            g.appnext_rew_cod = n == 2 ? "x" : "";
            t_buscador a = tocar(0);
            if (n == 1) a.adError("");
            else a.ralc.onAdFailedToLoad(null);
            assertTrue(a.isFinishing());
            assertEquals(n == 2, a.mAd_visto);
        }
    }

    @Test
    public void banner_intersticial() {
        g.fb_int_cod = g.admob_int_cod = "x";
        // With admob_pos as loaded, there is no banner. The interstitial stubs log on show:
        // Facebook's from the first open, AdMob's from the second.
        assertNull(abrir("", "fb_entrar").anun.adView);
        abrir("", "ad_entrar");
        assertEquals("Facebook interstitial x", ShadowLog.getLogsForTag("ads").get(0).msg);
        assertEquals("AdMob interstitial x", ShadowLog.getLogsForTag("ads").get(1).msg);
        g.admob_pos = 1;
        t_buscador a = abrir("", "");
        assertSame(a.anun.adView, ((ViewGroup) a.findViewById(R.id.ll_banner)).getChildAt(0));
    }
}
