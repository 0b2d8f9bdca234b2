// Stand-in: Appnext.
package com.appnext.core.callbacks;
public interface OnAdClosed { void onAdClosed(); }
