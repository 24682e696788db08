// Stand-in for Vungle (not rebuilt): outer type of an error kind.
package com.vungle.ads.internal.protos;
public final class Sdk$SDKError {
    public static class b {}
}
