/*
 * Resolves a family name to its normal-style Typeface through Typeface.create.
 */
package cache

import android.graphics.Typeface

/** Gives the typeface of a font family; null gives the default family. */
class ValueDelegate {
    fun typefaceFor(family: String?): Typeface = Typeface.create(family, Typeface.NORMAL)
}
