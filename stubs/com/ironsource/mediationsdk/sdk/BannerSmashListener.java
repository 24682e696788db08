// Stand-in for IronSource (not rebuilt): passed only.
package com.ironsource.mediationsdk.sdk;
/**
 * ironSource declares BannerSmashListener as an interface, while this stub makes it an empty
 * class.
 */
public class BannerSmashListener {}
