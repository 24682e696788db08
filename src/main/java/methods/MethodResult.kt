/*
 * Answers a method call with a success value, an error or not-implemented.
 */
package methods

/** The answer to a channel method call. */
interface MethodResult {
    fun success(result: Any?)

    fun error(code: String, message: String?, details: Any?)

    fun notImplemented()
}
