/*
 * Core runtime types: a millisecond clock, the transport target that events go to, an encoded
 * payload, and the parts the event sender needs.
 */
package runtime

import schedulers.EventScheduler
import transport.PayloadEncoding
import transport.SendPriority

/** A time source in milliseconds. */
fun interface Clock {
    fun time(): Long
}

/** Where events go: a backend, its extras and a priority (one transport_contexts row). */
class TransportTarget(val backendName: String?, val extras: ByteArray?, val priority: SendPriority)

/**
 * Another name for TransportTarget, so both names accept the same objects.
 */
typealias TransportContext = TransportTarget

class EncodedPayload(val encoding: PayloadEncoding, val bytes: ByteArray)

/** The clocks and the scheduler that TaggedHolder.sendEvent uses. */
class RuntimeParts(val eventClock: Clock, val uptimeClock: Clock, val scheduler: EventScheduler)
