/*
 * A single-method factory, so a lambda can build each pooled view.
 */
package app.holder

import android.view.View

/** Makes a new view for a pool tag. */
fun interface ViewFactory {
    fun create(): View
}
