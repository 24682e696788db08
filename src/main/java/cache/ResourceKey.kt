/*
 * A data class, so keys with equal ids are equal and hash alike.
 */
package cache

data class ResourceKey(val id: String)
