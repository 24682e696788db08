/*
 * Carries values over named channels as JSON bytes. MessageEncoder converts between values and
 * UTF-8 JSON in a direct buffer, MessageSender sends bytes and routes incoming ones to a
 * HandlerAdapter, and ReplyAdapter decodes reply bytes for a ReplyHandler.
 */
package messaging

import adapters.HandlerAdapter
import adapters.TaskQueue
import app.holder.TaggedHolder
import java.nio.ByteBuffer
import methods.MethodResult
import org.json.JSONObject
import org.json.JSONTokener

/** A method call arriving on a channel. */
class MethodCall(val method: String?, val arguments: Any?)

interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}

/** Takes the reply to a sent message (or the answer a handler gives back). */
fun interface ReplyHandler {
    fun onKeyEventResult(obj: Any?)
}

typealias ReplyCallback = ReplyHandler

/** Handles a decoded message that arrived on a channel and answers through [reply]. */
interface MessageHandler {
    fun onPigeonMessage(obj: Any?, reply: ReplyHandler)
}

/** JSON message codec: a value as UTF-8 JSON text in a direct buffer. */
class MessageEncoder {
    fun encodeMessage(message: Any): ByteBuffer {
        val json = JSONObject.wrap(message)
        // wrap returns a String unchanged, and its toString would lack quotes, so quote turns it
        // into a JSON string. A map becomes an object, and 5 stays 5.
        val bytes = (if (json is String) JSONObject.quote(json) else json.toString()).toByteArray()
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { flip() }
    }

    /** Null bytes decode to null. */
    fun decodeMessage(bytes: ByteBuffer?): Any? = bytes?.let {
        val data = ByteArray(it.remaining())
        it.get(data)
        // Reading drains the buffer. The result is a JSONObject, JSONArray, String, number,
        // Boolean or JSONObject.NULL, so a map sent in comes back as a JSONObject, not a Map.
        JSONTokener(String(data)).nextValue()
    }
}

/** Sends messages on named channels and routes incoming ones to their handler. */
interface MessageSender {
    fun send(channel: String, message: ByteBuffer, reply: ReplyAdapter?)

    /** A null handler unregisters the channel. */
    fun setMessageHandler(channel: String, handler: HandlerAdapter?)

    fun setMessageHandler(channel: String, handler: HandlerAdapter?, queue: TaskQueue)
}

/**
 * Takes the reply bytes of a sent message, decodes them with the holder's encoder and hands
 * the value to [callback]. [mode] is the caller's variant tag; only one variant exists.
 */
class ReplyAdapter(mode: Int, private val holder: TaggedHolder, private val callback: ReplyCallback) {
    fun reply(bytes: ByteBuffer?) {
        callback.onKeyEventResult((holder.second as MessageEncoder).decodeMessage(bytes))
    }
}
