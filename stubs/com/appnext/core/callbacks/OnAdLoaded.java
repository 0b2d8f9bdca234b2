// Stand-in: Appnext.
package com.appnext.core.callbacks;
public interface OnAdLoaded { void adLoaded(String s, com.appnext.core.AppnextAdCreativeType t); }
