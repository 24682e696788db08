/*
 * Runs three TaggedHolder modes under Robolectric: keystore-backed string encryption, one-time
 * registration of the property receiver, and a key-to-reference map of active resources pruned as
 * references are enqueued.
 */
package app.holder

import android.content.Intent
import android.os.Looper
import android.util.Base64
import cache.ActiveResource
import cache.ReleaseListener
import cache.ResourceKey
import cache.ResourceRef
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import watchdog.PropertyReceiver

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    @Test
    fun encryptedStorage() {
        AndroidKeyStoreProvider.install()
        // Removing the stored key first makes initOrStart create a new one, so runs do not share
        // keys.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("dtx_ignite_service_storage")
        val h = TaggedHolder(20)
        // Before initOrStart there is no key, and both calls return null rather than throw.
        assertNull(h.encrypt("x"))
        assertNull(h.decrypt("x", ByteArray(12)))
        h.initOrStart()
        val key = h.primary
        h.initOrStart()
        assertSame(key, h.primary)
        val sealed = h.encrypt("secret text")!!
        // encrypt gives the Base64 IV first and the ciphertext second; decrypt takes the raw IV
        // bytes.
        val iv = Base64.decode(sealed.first, Base64.DEFAULT)
        assertEquals("secret text", h.decrypt(sealed.second, iv))
        iv[0] = (iv[0] + 1).toByte()
        // One changed IV byte must make decryption throw rather than return other text.
        assertThrows(Exception::class.java) { h.decrypt(sealed.second, iv) }
    }

    @Test
    fun propertyWatchdog() {
        val app = RuntimeEnvironment.getApplication()
        val r = PropertyReceiver()
        val h = TaggedHolder(r, app, null, null, 5)
        h.initOrStart()
        h.initOrStart()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver === r })
        app.sendBroadcast(Intent("com.dt.ignite.service.action.PROPERTY_CHANGED").putExtra("k", "v"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("Logger").any { it.msg.contains("property changed Bundle[{k=v}]") })
    }

    @Test
    fun activeResources() {
        val released = LinkedBlockingQueue<Pair<ResourceKey, Any>>()
        val h = TaggedHolder(12)
        val l = ReleaseListener { k, r -> released.add(k to r.resource) }
        h.third = l
        val k = ResourceKey("a")
        val ku = ResourceKey("u")
        val map = h.first as Map<*, *>
        val live = listOf(ActiveResource("old", true, false, k, l), ActiveResource("new", true, false, k, l),
            ActiveResource("u", false, false, ku, l))
        h.activate(k, live[0])
        val old = map[k] as ResourceRef
        h.activate(k, live[1])
        val ref = map[k] as ResourceRef
        assertSame(live[1], ref.get())
        // Activating a key again replaces its entry, and the old reference is cleared and drops
        // its resource.
        assertNull(old.get())
        assertNull(old.resource)
        h.activate(ku, live[2])
        h.cleanupReference(old)
        // Cleaning up the stale reference must not remove the newer entry under the same key.
        assertSame(ref, map[k])
        (map[ku] as ResourceRef).enqueue()
        // Polls for about five seconds under the holder's lock, since the drain thread edits the
        // map; the u resource, built with false as its first flag, goes without a release report.
        for (i in 0..500) if (synchronized(h) { ku in map }) Thread.sleep(10)
        assertTrue(synchronized(h) { map.keys == setOf(k) } && released.isEmpty())
        ref.enqueue()
        // The remaining resource is reported with its key once drained, and the map ends empty.
        assertEquals(k to "new", released.poll(5, TimeUnit.SECONDS))
        assertTrue(synchronized(h) { map.isEmpty() })
        // Keeps live reachable until here, so garbage collection cannot clear the references
        // early.
        assertEquals(3, live.size)
    }
}
