/*
 * A grid cell's layout params carrying column and row spans, each held as a Number and read as an
 * Int.
 */
package grid

import android.view.ViewGroup

/** One span of a grid cell. */
class SpanDelegate {
    val defaultValue: Any? = 1
    var value: Number = 1
}

/** Layout params of a grid cell with its column and row spans. */
class GridLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    val columnSpanDelegate = SpanDelegate()
    val rowSpanDelegate = SpanDelegate()

    /**
     * toInt truncates, so a span of 2.7 reads as 2.
     */
    fun columnSpan(): Int = columnSpanDelegate.value.toInt()

    fun rowSpan(): Int = rowSpanDelegate.value.toInt()
}
