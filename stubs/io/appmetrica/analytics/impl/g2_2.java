// Stand-in for AppMetrica (not rebuilt): passed only.
package io.appmetrica.analytics.impl;
public class g2_2 {}
