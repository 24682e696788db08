// Stand-in for Mintegral (not rebuilt): passed only.
package com.mbridge.msdk.out;
/**
 * Mintegral's MBBannerView is an Android view, while this stub is an empty plain class.
 */
public class MBBannerView {}
