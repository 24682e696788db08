package cache

/** A resource in use; the holder keeps only a weak [ResourceRef] to it. */
class ActiveResource(
    val resource: Any,
    val isMemoryCacheable: Boolean,
    isRecyclable: Boolean,
    key: ResourceKey,
    listener: ReleaseListener,
)
