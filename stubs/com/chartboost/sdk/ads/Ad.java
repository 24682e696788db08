// Stand-in for Chartboost (not rebuilt): passed only.
package com.chartboost.sdk.ads;
public interface Ad {}
