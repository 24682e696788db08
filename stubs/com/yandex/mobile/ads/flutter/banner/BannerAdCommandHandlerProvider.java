// Stand-in for Yandex Ads (not rebuilt): passed only.
package com.yandex.mobile.ads.flutter.banner;
public class BannerAdCommandHandlerProvider {}
