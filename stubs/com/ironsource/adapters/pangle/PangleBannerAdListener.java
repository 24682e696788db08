// Stand-in for IronSource (not rebuilt): passed only.
package com.ironsource.adapters.pangle;
public class PangleBannerAdListener {}
