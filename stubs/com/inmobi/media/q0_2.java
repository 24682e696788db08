// Stand-in for InMobi (not rebuilt): passed only.
package com.inmobi.media;
public class q0_2 {}
