// Stand-in for Yandex Ads (not rebuilt): passed only.
package com.yandex.mobile.ads.mediation.google;
public class o1_2 {}
