/*
 * Declares a unit of work whose execute returns a result or null.
 */
package synchronization

/** A body that runs inside a database transaction. */
interface CriticalSection {
    fun execute(): Any?
}
