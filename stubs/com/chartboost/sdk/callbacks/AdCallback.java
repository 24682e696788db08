// Stand-in for Chartboost (not rebuilt): passed only.
package com.chartboost.sdk.callbacks;
public interface AdCallback {}
