// Stand-in: Facebook.
package com.facebook.ads;
public abstract class AbstractAdListener implements InterstitialAdListener {}
