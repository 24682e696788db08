// Stand-in for Google Play services (not rebuilt): passed only.
package com.google.android.gms.appset;
public class AppSetIdInfo {}
