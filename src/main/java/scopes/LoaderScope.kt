package scopes

import java.util.concurrent.Executor

/** Where launched loads run. */
class LoaderScope(val executor: Executor)
