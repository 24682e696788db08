// Stand-in for Yandex Ads (not rebuilt): outer type of an adapter type.
package com.yandex.mobile.ads.mediation.ironsource;
public class z0_2 {
    public static class isa {}
}
