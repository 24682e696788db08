/*
 * A single boolean callback for a key event's outcome.
 */
package keyevent

/** Told whether the framework handled a key event. */
interface ResponseHandler {
    fun onResponse(handled: Boolean)
}
