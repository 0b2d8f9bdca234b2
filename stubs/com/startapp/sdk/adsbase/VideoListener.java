// Stand-in: StartApp.
package com.startapp.sdk.adsbase;
public interface VideoListener { void onVideoCompleted(); }
