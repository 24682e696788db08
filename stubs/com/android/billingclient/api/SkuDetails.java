// Stand-in for Play Billing (not rebuilt): passed only.
package com.android.billingclient.api;
public class SkuDetails {}
