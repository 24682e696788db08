// Stand-in for IronSource (not rebuilt): passed only.
package com.ironsource.mediationsdk;
/**
 * Unlike ironSource's IronSourceBannerLayout, which is a FrameLayout, this stub is no view and
 * holds nothing.
 */
public class IronSourceBannerLayout {}
