/*
 * A TextView for a select: anyone can read its ValueUpdater, but only setValueUpdater sets it.
 */
package select

import android.content.Context
import android.widget.TextView
import binding.ValueUpdater

/** Shows the selected option; [valueUpdater] is told of the value the user picks. */
class SelectView(context: Context) : TextView(context) {
    var valueUpdater: ValueUpdater? = null
        private set

    fun setValueUpdater(updater: ValueUpdater) {
        valueUpdater = updater
    }
}
