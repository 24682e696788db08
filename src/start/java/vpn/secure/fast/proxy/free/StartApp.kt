/*
 * Drives one run of the VPN flow: startVpn through the channel, a granted consent screen, the
 * service started by hand from the recorded intent, then status checks and stop, with each reply
 * printed rather than asserted.
 */
package vpn.secure.fast.proxy.free

import android.app.Activity
import messaging.MethodCall
import methods.MethodResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: launches MainActivity under Robolectric and plays the Dart side of its channel,
 * `mvn -B -ntp test -Dtest=StartApp -Dconfig=...`. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Every reply kind is printed with the method name, so an error answer does not fail the run.
     */
    private fun call(activity: MainActivity, method: String, arguments: Any? = null) =
        activity.channelHandler.onMethodCall(MethodCall(method, arguments), object : MethodResult {
            override fun success(result: Any?) = println("$method -> $result")
            override fun error(code: String, message: String?, details: Any?) = println("$method -> error $code: $message")
            override fun notImplemented() = println("$method -> not implemented")
        })

    @Test
    fun start() {
        keystore.AndroidKeyStoreProvider.install()
        // Without -Dconfig a fixed loopback server and port are used.
        val config = System.getProperty("config") ?: "{\"server\":\"127.0.0.1\",\"port\":1080}"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        call(activity, "startVpn", config)
        val consent = shadowOf(activity).nextStartedActivityForResult
        println("VPN consent asked, granted")
        // RESULT_OK drives onActivityResult, which requests the service start and answers the
        // pending reply.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        val serviceIntent = shadowOf(activity.application).nextStartedService
        // Robolectric records the service start but does not run it, so the service is built and
        // started here from that intent.
        val service = Robolectric.buildService(VpnForegroundService::class.java, serviceIntent).create().startCommand(0, 1)
        println("service config: ${service.get().config}")
        call(activity, "isVpnRunning")
        call(activity, "stopVpn")
        service.destroy()
        call(activity, "isVpnRunning")
    }
}
