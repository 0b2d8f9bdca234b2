// Stand-in: Appnext.
package com.appnext.core.callbacks;
public interface OnAdError { void adError(String s); }
