/*
 * Creates LoaderScopes and starts blocks on a scope's executor.
 */
package launching

import java.util.concurrent.Executors
import scopes.LoaderScope

object Launcher {
    /** A scope running its tasks on background daemon threads. */
    @JvmStatic
    fun newScope() = LoaderScope(
        Executors.newCachedThreadPool { r -> Thread(r, "SvgLoader").apply { isDaemon = true } },
    )

    /**
     * Runs [block] on the scope's executor. Only the defaults are supported: null [context] and
     * [start] with [flags] 3 (the mask of defaulted arguments).
     */
    @JvmStatic
    fun launch(scope: LoaderScope, context: Any?, start: Any?, block: Runnable, flags: Int) {
        // With a scope from newScope, the cached pool reuses an idle thread or starts a new daemon
        // thread, so blocks never queue behind each other.
        scope.executor.execute(block)
    }
}
