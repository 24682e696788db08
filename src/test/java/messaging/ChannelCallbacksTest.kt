/*
 * Tests TaggedHolder message channels over one DartMessenger, where a handler on the same channel
 * answers each send, and v1 wrappers around a key-event response handler, an error collector, a
 * reporter, a TextView, a cancellation signal and a class list.
 */
package messaging

import adapters.TaskQueue
import android.os.CancellationSignal
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.holder.TaggedHolder
import com.my.tracker.obfuscated.v1
import errors.ErrorCollector
import failures.FailureListener
import histogram.ParsingHistogramReporter
import io.flutter.embedding.engine.dart.DartMessenger
import keyevent.ResponseHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelCallbacksTest {
    /**
     * Shared record of messages and replies, checked in full order.
     */
    private val seen = ArrayList<Any?>()

    /** Plays the other side of a channel: records each message and answers [answer]. */
    private fun listen(holder: TaggedHolder, answer: Any?) = holder.registerListener(object : MessageHandler {
        override fun onPigeonMessage(obj: Any?, reply: ReplyHandler) {
            seen.add(obj.toString())
            reply.onKeyEventResult(answer)
        }
    })

    @Test
    fun channelLoopback() {
        val messenger = DartMessenger()
        val ch = TaggedHolder(messenger, "ch", MessageEncoder(), null, 2)
        val queued = TaggedHolder(messenger, "q", MessageEncoder(), object : TaskQueue {}, 2)
        listen(ch, listOf("ok", 2))
        listen(queued, "q-ok")
        // Maps go out as JSON objects, and the list reply comes back as a JSON array.
        ch.sendMessage(hashMapOf("n" to 1)) { seen.add(it.toString()) }
        queued.sendMessage("hi") { seen.add(it) }
        // A null callback still delivers the message but records no reply.
        ch.sendMessage("no callback", null)
        ch.registerListener(null)
        // With the handler removed the message is not seen and the reply is null.
        ch.sendMessage("gone") { seen.add(it) }
        assertEquals(listOf("{\"n\":1}", "[\"ok\",2]", "hi", "q-ok", "no callback", null), seen)
    }

    @Test
    fun keyEventReply() {
        // The test expects the handled field of a reply to reach onResponse as a boolean.
        val cb = v1(v1(object : ResponseHandler {
            override fun onResponse(handled: Boolean) {
                seen.add(handled)
            }
        }, 0), 0)
        val keys = TaggedHolder(DartMessenger(), "flutter/keyevent", MessageEncoder(), null, 2)
        listen(keys, mapOf("handled" to true))
        keys.sendMessage(hashMapOf("type" to "keydown"), cb)
        cb.onKeyEventResult(null)
        // A null reply and a non-boolean handled value both report false.
        cb.onKeyEventResult(JSONObject("{\"handled\":\"maybe\"}"))
        assertEquals(listOf("{\"type\":\"keydown\"}", true, false, false), seen)
    }

    @Test
    fun errorsReachCollectorAndListener() {
        val listener = object : FailureListener {
            override fun onFailure(e: Exception) {}

            override fun reportError(e: Exception) {
                seen.add(e)
            }
        }
        val collector = ErrorCollector { listener }
        val a = Exception("a")
        val b = IllegalStateException("b")
        v1(collector, 0).onFailure(a)
        v1(collector, 0).reportError(b)
        assertEquals(listOf(a, b), collector.errors)
        // Both entry points store the exception and pass it to the listener's reportError; its
        // onFailure stays unused.
        assertEquals(listOf(a, b), seen)
    }

    @Test
    fun smallCallbacks() {
        val reporter = object : ParsingHistogramReporter {}
        assertSame(reporter, v1(reporter, 3).get())
        val text = TextView(RuntimeEnvironment.getApplication())
        text.text = "hi"
        text.measure(0, 0)
        // The layout exists only after measure, and get is expected to return that same object.
        assertTrue(text.layout != null && v1(text, 0).get() === text.layout)
        val signal = CancellationSignal()
        v1(signal, 0).invoke()
        assertTrue(signal.isCanceled)
        val views = v1(arrayOf<Class<*>>(ImageView::class.java, TextView::class.java), 0)
        assertTrue(views.matchesAnyClass(text))
        assertFalse(views.matchesAnyClass(View(text.context)))
        // A view matches when it is an instance of any listed class; an empty list matches
        // nothing.
        assertFalse(v1(arrayOf<Class<*>>(), 0).matchesAnyClass(text))
    }
}
