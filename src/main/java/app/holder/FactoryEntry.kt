/*
 * A view pool's entry for one tag: obtainView returns whatever the factory creates on each call,
 * and priority stays mutable.
 */
package app.holder

import android.view.View
import profiling.SessionProfiler

/** The pool entry of one tag: each [obtainView] makes a new view with [factory]. */
class FactoryEntry(
    tag: String,
    profiler: ProfilerProvider,
    sessionProfiler: SessionProfiler,
    private val factory: ViewFactory,
    viewCreator: ViewCreator,
    var priority: Int,
) {
    fun obtainView(): View = factory.create()
}
