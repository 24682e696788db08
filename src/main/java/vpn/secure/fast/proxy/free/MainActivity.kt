/*
 * Answers channel calls through channelHandler and, once the user answers the VPN consent screen,
 * starts the foreground service with the pending config and completes the waiting reply.
 */
package vpn.secure.fast.proxy.free

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.my.tracker.obfuscated.v1
import methods.MethodResult

/**
 * Hosts the VPN channel: the Dart side calls [channelHandler], and a reply that waits for the
 * user's VPN consent is completed in [onActivityResult].
 */
class MainActivity : Activity() {
    /**
     * Only results with this request code are handled in onActivityResult.
     */
    val vpnRequestCode = 24
    var pendingConfig: String? = null
    /**
     * Completed at most once: onActivityResult clears it, and the config, after either answer.
     */
    var pendingResult: MethodResult? = null
    lateinit var channelHandler: v1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelHandler = v1(this, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != vpnRequestCode) return
        if (resultCode == RESULT_OK) {
            val serviceIntent = Intent(this, VpnForegroundService::class.java)
            // A null config is put as is, and the service then reads null.
            serviceIntent.putExtra("CONFIG", pendingConfig)
            ContextCompat.startForegroundService(this, serviceIntent)
            pendingResult?.success("VPN started")
        } else {
            pendingResult?.error("VPN_PERMISSION_DENIED", "VPN permission was not granted", null)
        }
        pendingResult = null
        pendingConfig = null
    }
}
