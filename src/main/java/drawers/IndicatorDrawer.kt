/*
 * Draws page-indicator items: plain ones at a top-left point with a size, fill and border, and the
 * selected one inside a rectangle.
 */
package drawers

import android.graphics.Canvas
import android.graphics.RectF
import sizes.ItemSize

/** Draws the items of a page indicator. */
interface IndicatorDrawer {
    fun drawRoundRectItem(
        canvas: Canvas,
        left: Float,
        top: Float,
        item: ItemSize,
        shapeColor: Int,
        borderWidth: Float,
        borderColor: Int,
    )

    fun drawSelectedItem(canvas: Canvas, rect: RectF)
}
