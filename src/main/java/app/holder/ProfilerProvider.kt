/*
 * Lazily yields a value, typed Any?, that callers cast themselves.
 */
package app.holder

/** Supplies a value on demand (TaggedHolder.get reads the WorkPlanner through it). */
interface ProfilerProvider {
    fun get(): Any?
}
