// Stand-in for InMobi (not rebuilt): passed only.
package com.inmobi.ads;
public class InMobiAdRequestStatus {}
