/*
 * Describes page indicators: the style names the active shape, and a rounded-rectangle shape
 * carries its fill, size, corner radius and border.
 */
package indicators

import sizes.ItemSize

/** The look of a page indicator; [activeShape] is the selected item's shape. */
class IndicatorStyle(val activeShape: Any?)

/** A rounded rectangle filled with [fill], with an optional border. */
class RoundedRectShape(
    private val fill: Int,
    val itemSize: RoundedRectSize,
    val strokeColor: Int,
    val strokeWidth: Float,
) {
    fun color(): Int = fill
}

class RoundedRectSize(val itemWidth: Float, val itemHeight: Float, val cornerRadius: Float) : ItemSize
