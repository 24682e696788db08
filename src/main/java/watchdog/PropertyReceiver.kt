/*
 * Logs the extras of every broadcast it receives as one formatted line and does no other work.
 */
package watchdog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger

/** Receives PROPERTY_CHANGED; [registered] keeps it from being registered twice. */
class PropertyReceiver : BroadcastReceiver() {
    var registered = false

    override fun onReceive(context: Context, intent: Intent) {
        // One string extra k=v prints as Bundle[{k=v}].
        Logger.log("OneDTPropertyWatchdog : property changed %s", intent.extras.toString())
    }
}
