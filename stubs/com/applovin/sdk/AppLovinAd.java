// Stand-in for AppLovin (not rebuilt): passed only.
package com.applovin.sdk;
public interface AppLovinAd {}
