// Stand-in for myTracker (not rebuilt): passed only.
package com.my.tracker.obfuscated;
public class _c {}
