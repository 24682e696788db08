/*
 * Collects an event's fields in mutable properties, then build turns them into an EventRecord.
 */
package builders

import runtime.EncodedPayload

/** A built transport event. */
class EventRecord(
    val transportName: String,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val payload: EncodedPayload,
    val code: Int?,
    val metadata: Map<String, String>,
)

class EventBuilder {
    var metadata: Map<String, String>? = null
    var eventMillis = 0L
    var uptimeMillis = 0L
    var transportName: String? = null
    var encodedPayload: EncodedPayload? = null
    var code: Int? = null

    /**
     * build throws IllegalStateException unless transportName and encodedPayload are set. Unset
     * times stay 0, code stays null and a missing metadata map becomes an empty map.
     */
    fun build() = EventRecord(
        checkNotNull(transportName) { "Missing transportName" },
        eventMillis,
        uptimeMillis,
        checkNotNull(encodedPayload) { "Missing encodedPayload" },
        code,
        metadata ?: emptyMap(),
    )
}
