// Stand-in: StartApp.
package com.startapp.sdk.adsbase;
public class Ad {}
