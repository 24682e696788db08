// Stand-in for Chartboost (not rebuilt): passed only.
package com.chartboost.sdk.events;
public class CacheError {}
