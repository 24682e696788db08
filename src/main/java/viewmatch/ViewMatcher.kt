/*
 * Declares one check of a view against a set of classes.
 */
package viewmatch

import android.view.View

interface ViewMatcher {
    fun matchesAnyClass(view: View): Boolean
}
