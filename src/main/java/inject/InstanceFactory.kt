/*
 * Hands out an instance on each get call, typed only as Any.
 */
package inject

/** Builds a new instance on each call. */
interface InstanceFactory {
    fun get(): Any
}
