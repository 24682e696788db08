// Stand-in for Tapjoy (not rebuilt): a callback interface.
package com.tapjoy;
public interface TJTaskHandler<T> {
    void onComplete(T t);
}
