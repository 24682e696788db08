// Stand-in for AppLovin (not rebuilt): outer type of a listener.
package com.applovin.impl.mediation.ads;
public class a_2 {
    public interface a_3 {}
}
