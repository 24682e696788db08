/*
 * Runs the reference-draining loop of a TaggedHolder when its mode is 8; every other mode returns
 * at once.
 */
package tasks

import app.holder.TaggedHolder
import cache.ActiveResource
import cache.ResourceRef
import java.lang.ref.ReferenceQueue

/** Work for a [TaggedHolder], picked by [mode]. 8: drain the holder's reference queue until interrupted. */
class TaggedRunnable(private val holder: TaggedHolder, private val mode: Int) : Runnable {
    override fun run() {
        if (mode != 8) return
        @Suppress("UNCHECKED_CAST")
        val queue = holder.second as ReferenceQueue<ActiveResource>
        try {
            while (!Thread.currentThread().isInterrupted) {
                // remove blocks until a reference is enqueued, and each one is handed to
                // cleanupReference.
                holder.cleanupReference(queue.remove() as ResourceRef)
            }
        } catch (e: InterruptedException) {
            // Sets the interrupt flag again, since the throw cleared it.
            Thread.currentThread().interrupt()
        }
    }
}
