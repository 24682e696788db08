// Stand-in for AppLovin (not rebuilt): passed only.
package com.applovin.impl;
public class w2_2 {}
