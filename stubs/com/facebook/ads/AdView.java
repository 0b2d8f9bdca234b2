// Stand-in: Facebook.
package com.facebook.ads;
/**
 * This stub is not a View; the real Facebook AdView is.
 */
public class AdView { public void destroy() {} }
