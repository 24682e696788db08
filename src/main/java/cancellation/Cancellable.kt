/*
 * A single invoke method that callers run to cancel.
 */
package cancellation

interface Cancellable {
    fun invoke()
}
