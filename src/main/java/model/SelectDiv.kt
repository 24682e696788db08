package model

import expressions.Expression

/** A select element: its options and its font. */
class SelectDiv(
    val options: List<Option>,
    val fontWeight: Expression,
    val fontFamily: Expression? = null,
    val fontWeightValue: Expression? = null,
) {
    /** An option; without [text] its [value] is shown. */
    class Option(val value: Expression, val text: Expression? = null)
}
