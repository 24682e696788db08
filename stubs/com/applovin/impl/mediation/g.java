// Stand-in for AppLovin (not rebuilt): passed only.
package com.applovin.impl.mediation;
public class g {}
