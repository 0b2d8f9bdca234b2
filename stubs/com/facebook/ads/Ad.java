// Stand-in: Facebook.
package com.facebook.ads;
public interface Ad {}
