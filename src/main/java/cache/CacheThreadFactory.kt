/*
 * Its threads are daemons, so they don't keep the JVM from exiting.
 */
package cache

import java.util.concurrent.ThreadFactory

/** Makes the daemon thread that drains released references. */
class CacheThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, "active-resources").apply { isDaemon = true }
}
