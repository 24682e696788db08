// Stand-in for Pangle (not rebuilt): passed only.
package com.bytedance.sdk.openadsdk.api.banner;
public class PAGBannerRequest {}
