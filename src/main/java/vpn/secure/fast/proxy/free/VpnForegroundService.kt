/*
 * Keeps the VPN service in the foreground with an ongoing low-importance notification and stores
 * the config from its start intent; the shared isRunning flag is set on each start and cleared on
 * destroy.
 */
package vpn.secure.fast.proxy.free

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService

/**
 * Runs in the foreground while the VPN is on and keeps the config it was started with. The tunnel
 * engine that would use the config is a host that is not rebuilt here.
 */
class VpnForegroundService : VpnService() {
    companion object {
        @JvmStatic
        var isRunning = false
    }

    var config: String? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start replaces config, so a start without the extra leaves it null.
        config = intent?.getStringExtra("CONFIG")
        val channel = NotificationChannel("vpn", "VPN", NotificationManager.IMPORTANCE_LOW)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        val notification = Notification.Builder(this, "vpn")
            .setContentTitle("VPN is running")
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setOngoing(true)
            .build()
        // Reusing id 1 means repeated starts update one notification instead of adding more.
        startForeground(1, notification)
        isRunning = true
        // A restart after the process was killed gets the start intent again, and with it the config.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }
}
