// Stand-in for AppLovin (not rebuilt): passed only.
package com.applovin.impl.sdk.nativeAd;
public class AppLovinNativeAdImpl {}
