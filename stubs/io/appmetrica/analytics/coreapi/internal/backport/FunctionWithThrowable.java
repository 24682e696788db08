// Stand-in for AppMetrica (not rebuilt): a callback interface.
package io.appmetrica.analytics.coreapi.internal.backport;
public interface FunctionWithThrowable<I, O> {
    O apply(I i) throws Throwable;
}
