/*
 * Persistence contract: one call stores an event for its transport target.
 */
package storage

import builders.EventRecord
import runtime.TransportTarget

/** Where built events are kept until they are uploaded. */
interface EventRepository {
    fun persist(target: TransportTarget, event: EventRecord)
}
