// Stand-in for AppMetrica (not rebuilt): outer type of the channel APIs.
package io.appmetrica.analytics.flutter.pigeon;
public class Pigeon {
    public static class AppMetricaConfigConverterPigeon {}
    public static class InitialDeepLinkHolderPigeon {}
}
