/*
 * Receives a released active resource together with its cache key.
 */
package cache

fun interface ReleaseListener {
    fun onResourceReleased(key: ResourceKey, resource: ActiveResource)
}
