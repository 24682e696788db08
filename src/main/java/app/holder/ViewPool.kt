/*
 * Views are created, their factories registered and their priorities changed, all by string tag.
 */
package app.holder

import android.view.View

/** A pool of views keyed by tag. */
interface ViewPool {
    fun createView(tag: String): View

    fun registerFactory(tag: String, creator: ViewFactory, priority: Int)

    fun setFactoryPriority(priority: Int, tag: String)
}
