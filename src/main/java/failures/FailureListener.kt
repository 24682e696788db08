/*
 * Gets exceptions two ways: as a failure and as a reported error.
 */
package failures

interface FailureListener {
    fun onFailure(e: Exception)

    fun reportError(e: Exception)
}
