/*
 * Errors are added to one shared list, and notifyChanged hands each observer that same live list,
 * not a copy.
 */
package errors

import failures.FailureListener
import java.util.function.Supplier

/** Collects binding errors and tells its observers when they change. */
class ErrorCollector(val listenerProvider: Supplier<FailureListener>) {
    val errors: MutableList<Throwable> = ArrayList()
    val observers: MutableList<(List<Throwable>) -> Unit> = ArrayList()

    fun notifyChanged() {
        observers.forEach { it(errors) }
    }
}
