/*
 * Holds one banner object per ad network; config.mostrar_banner fills only adView.
 */
package radio.tvrosasonora;

public class Anuncios {
    com.google.android.gms.ads.AdView adView;
    com.facebook.ads.AdView adView_fb;
    com.wortise.ads.banner.BannerAd wortiseBanner;
    com.mbridge.msdk.out.MBBannerView mintBanner;
}
