/*
 * Bridges a channel's bytes to a typed MessageHandler: onMessage decodes the message, and the
 * handler answers through a ReplyHandler. Both directions use the MessageEncoder in the holder's
 * second slot, so that slot must hold one.
 */
package adapters

import app.holder.TaggedHolder
import java.nio.ByteBuffer
import messaging.MessageEncoder
import messaging.MessageHandler
import messaging.ReplyAdapter
import messaging.ReplyHandler

/** A queue a channel handler's work runs on (an opaque token for the messenger). */
interface TaskQueue

/**
 * The channel handler wrapping [handler]: decodes the message with the holder's encoder and
 * passes it on with a reply that encodes the answer and sends it back. [flag] and [mode] are
 * the caller's variant tags; only one variant exists.
 */
class HandlerAdapter(
    private val holder: TaggedHolder,
    private val handler: MessageHandler,
    flag: Boolean,
    mode: Int,
) {
    fun onMessage(message: ByteBuffer?, reply: ReplyAdapter?) {
        val encoder = holder.second as MessageEncoder
        // A null answer is passed on as null bytes, and with a null reply the answer is dropped.
        val answer = ReplyHandler { reply?.reply(it?.let(encoder::encodeMessage)) }
        handler.onPigeonMessage(encoder.decodeMessage(message), answer)
    }
}
