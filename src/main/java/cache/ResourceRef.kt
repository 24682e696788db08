/*
 * The key, the cacheable flag and the resource are read at construction, so they stay available
 * after the referent is cleared and queued.
 */
package cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** Weak reference to an active resource that keeps the resource itself, to hand it back once released. */
class ResourceRef(
    val key: ResourceKey,
    referent: ActiveResource,
    queue: ReferenceQueue<ActiveResource>,
) : WeakReference<ActiveResource>(referent, queue) {
    val isCacheable = referent.isMemoryCacheable
    var resource: Any? = referent.resource
}
