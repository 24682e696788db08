/*
 * Lazily supplies one value, typed Any?, for callers to cast.
 */
package providers

/** Supplies a value on demand. */
interface ValueProvider {
    fun get(): Any?
}
