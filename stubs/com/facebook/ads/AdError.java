// Stand-in: Facebook.
package com.facebook.ads;
public class AdError {}
