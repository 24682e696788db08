// Stand-in for libbox (not rebuilt): a callback interface.
package io.nekohasekai.libbox;
public interface Func {
    void invoke() throws Exception;
}
