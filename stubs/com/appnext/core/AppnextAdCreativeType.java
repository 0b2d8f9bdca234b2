// Stand-in: Appnext.
package com.appnext.core;
public class AppnextAdCreativeType {}
