/*
 * Serializes values to JSON text. add writes strings, booleans, numbers and null directly and
 * recurses into maps and iterables. Any other value goes to an encoder picked by its class, and
 * the encoder's result goes back into add, so an encoder only has to reduce its type to those
 * shapes. finish flushes the writer without closing it.
 */
package json

import android.util.JsonWriter
import java.io.Writer

/** Turns a value into one the JSON writer knows (a Map, Iterable, String, Number, Boolean or null). */
fun interface ValueEncoder {
    fun encode(value: Any): Any?
}

class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, ValueEncoder>,
    val valueEncoders: Map<Class<*>, ValueEncoder>,
    val fallbackEncoder: ValueEncoder,
    val ignoreNullValues: Boolean,
)

/** Writes values as JSON: maps as objects, iterables as arrays, other types through the encoders of their class. */
class JsonObjectEncoder(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ValueEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ValueEncoder,
    private val ignoreNullValues: Boolean,
) {
    val jsonWriter = JsonWriter(writer)

    fun add(value: Any?) {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((k, v) in value) {
                    if (v == null && ignoreNullValues) continue
                    jsonWriter.name(k.toString())
                    add(v)
                }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> add((objectEncoders[value.javaClass] ?: valueEncoders[value.javaClass] ?: fallbackEncoder).encode(value))
        }
    }

    fun finish() {
        jsonWriter.flush()
    }
}
