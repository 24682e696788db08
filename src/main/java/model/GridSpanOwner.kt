/*
 * Gives a grid item's column and row spans as optional expressions.
 */
package model

import expressions.Expression

/** A grid item whose spans are expressions; null means a span of 1. */
interface GridSpanOwner {
    fun columnSpan(): Expression?

    fun rowSpan(): Expression?
}
