// Stand-in banner.
package com.wortise.ads.banner;
public class BannerAd { public void destroy() {} public void pause() {} public void resume() {} }
