// Stand-in banner.
package com.mbridge.msdk.out;
public class MBBannerView { public void release() {} public void onPause() {} public void onResume() {} }
