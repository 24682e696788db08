/*
 * Drives MainActivity's channel handler directly with MethodCall objects and collects every reply
 * into one list, so each test checks the order of replies as well as their content. A reply is a
 * success value, an error code or "notImplemented". ShadowVpnService decides whether VPN consent
 * is needed. The "CONFIG" extra on each started service intent shows which configuration reached
 * VpnForegroundService. The tests cover an immediate start, a reply held back until the consent
 * screen answers, and the service's own foreground lifecycle.
 */
package vpn.secure.fast.proxy.free

import android.app.Activity
import android.app.Service
import android.content.Intent
import messaging.MethodCall
import methods.MethodResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and an empty
     * answers list.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val answers = mutableListOf<Any?>()

    private fun call(method: String, arguments: Any? = null) =
        activity.channelHandler.onMethodCall(MethodCall(method, arguments), object : MethodResult {
            override fun success(result: Any?) { answers += result }
            override fun error(code: String, message: String?, details: Any?) { answers += code }
            override fun notImplemented() { answers += "notImplemented" }
        })

    /**
     * Takes the next recorded service start off Robolectric's queue, so a later null proves that
     * no further start happened.
     */
    private fun startedConfig() = shadowOf(activity.application).nextStartedService?.getStringExtra("CONFIG")

    @After
    fun reset() = ShadowVpnService.reset()

    @Test
    fun channelStartsStopsAndRejects() {
        // A null prepare result means consent is already held, so startVpn replies at once instead
        // of opening the consent screen.
        ShadowVpnService.setPrepareResult(null)
        call("startVpn", "cfg-a")
        assertEquals("cfg-a", startedConfig())
        call("startVpn", 42)
        call("stopVpn")
        // Replies false here because Robolectric only records the start intent and never creates
        // VpnForegroundService.
        call("isVpnRunning")
        call("connect")
        assertEquals(listOf("VPN started", "INVALID_CONFIG", "VPN stopped", false, "notImplemented"), answers)
        assertNull(startedConfig())
    }

    @Test
    fun consentDefersTheReply() {
        // Without setPrepareResult the shadow gives a consent intent, so no reply arrives and the
        // reply waits in pendingResult.
        call("startVpn", "cfg-b")
        assertTrue(answers.isEmpty())
        val request = shadowOf(activity).nextStartedActivityForResult
        // Answers the consent request with its own intent; RESULT_OK starts the service with the
        // held "cfg-b".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("cfg-b", startedConfig())
        call("startVpn", "cfg-c")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(startedConfig())
        assertEquals(listOf("VPN started", "VPN_PERMISSION_DENIED"), answers)
        assertNull(activity.pendingResult)
        assertNull(activity.pendingConfig)
    }

    @Test
    fun serviceRunsInForegroundWithItsConfig() {
        val intent = Intent(activity, VpnForegroundService::class.java).putExtra("CONFIG", "cfg-d")
        val controller = Robolectric.buildService(VpnForegroundService::class.java, intent).create().startCommand(0, 1)
        assertEquals("cfg-d", controller.get().config)
        // START_REDELIVER_INTENT asks the system to resend this intent if it kills the service.
        assertEquals(Service.START_REDELIVER_INTENT, controller.get().onStartCommand(intent, 0, 2))
        assertTrue(shadowOf(controller.get()).isForegroundStopped.not() && shadowOf(controller.get()).lastForegroundNotification != null)
        call("isVpnRunning")
        controller.destroy()
        // After destroy, the shared isRunning flag reads false.
        call("isVpnRunning")
        assertEquals(listOf(true, false), answers)
        assertFalse(VpnForegroundService.isRunning)
    }
}
