/*
 * Defines the upload body and, in DATA_ENCODER, its JSON rules: per-class encoders for the request
 * and its events, Base64 for byte arrays, a fallback that throws EncodingException for any other
 * type, and skipping of null values.
 */
package model

import android.util.Base64
import builders.EventRecord
import encoders.DataEncoder
import encoding.EncodingException
import json.JsonEncoderConfig
import json.ValueEncoder

/** The body of one upload: a batch of events. */
class BatchedRequest(val events: List<EventRecord>) {
    companion object {
        /** The backend's encoder: {"events": [...]} with each event's fields, payload bytes in Base64. */
        val DATA_ENCODER = DataEncoder(
            JsonEncoderConfig(
                mapOf(
                    BatchedRequest::class.java to ValueEncoder { mapOf("events" to (it as BatchedRequest).events) },
                    EventRecord::class.java to ValueEncoder {
                        val e = it as EventRecord
                        // mapOf keeps insertion order, so fields are written in this order. For a
                        // null code and payload bytes 1, 2, 3, code is left out and payload is
                        // written as AQID.
                        mapOf(
                            "transportName" to e.transportName,
                            "eventTimeMs" to e.eventMillis,
                            "eventUptimeMs" to e.uptimeMillis,
                            "code" to e.code,
                            "metadata" to e.metadata,
                            "payload" to e.payload.bytes,
                        )
                    },
                ),
                mapOf(ByteArray::class.java to ValueEncoder { Base64.encodeToString(it as ByteArray, Base64.NO_WRAP) }),
                ValueEncoder { throw EncodingException("Couldn't find encoder for type ${it.javaClass.name}") },
                true,
            )
        )
    }
}
