/*
 * Tests four view jobs of TaggedHolder: grid span expressions on layout params, a name-keyed view
 * factory registry, drawing rounded-rect indicator items and the selected item, and binding a
 * select view's text, value updater and typeface.
 */
package app.holder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import binding.ValueUpdater
import cache.ValueDelegate
import errors.ErrorCollector
import expressions.Expression.Constant
import expressions.Expression.Variable
import expressions.Expression
import expressions.ExpressionResolver
import grid.GridLayoutParams
import indicators.IndicatorStyle
import indicators.RoundedRectShape
import indicators.RoundedRectSize
import model.FontWeight
import model.GridSpanOwner
import model.SelectDiv
import model.SelectDiv.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTypeface
import org.robolectric.shadows.ShadowTypeface.FontDesc
import profiling.SessionProfiler
import select.SelectView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the typeface checks read the legacy shadow
class ViewJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun gridSpans() {
        val v = View(ctx)
        val lp = GridLayoutParams(1, 1)
        v.layoutParams = lp
        fun apply(c: Expression?, r: Expression?) = TaggedHolder.applySizeExpressions(
            v, ExpressionResolver(mapOf("c" to 3_000_000_000L)),
            object : GridSpanOwner {
                override fun columnSpan() = c
                override fun rowSpan() = r
            },
        )
        apply(Variable("c"), Constant(4))
        // The too-large long is clamped to Int.MAX_VALUE, not wrapped.
        assertEquals(listOf(Int.MAX_VALUE, 4), listOf(lp.columnSpan(), lp.rowSpan()))
        v.layout(0, 0, 1, 1)
        apply(Variable("c"), Constant(4))
        // Reapplying the same spans after layout must not request a new layout.
        assertFalse(v.isLayoutRequested)
        apply(Constant(-3_000_000_000L), null)
        // A negative span and a null span both end up as 1.
        assertEquals(listOf(1, 1), listOf(lp.columnSpan(), lp.rowSpan()))
    }

    @Test
    fun viewPool() {
        val pool = TaggedHolder(object : ProfilerProvider { override fun get() = null }, SessionProfiler(), ViewCreator())
        pool.registerFactory("t", { TextView(ctx) }, 1)
        // A second factory under the same name is ignored: the first, a TextView with priority 1,
        // stays.
        pool.registerFactory("t", { View(ctx) }, 2)
        val a = pool.createView("t")
        assertEquals(TextView::class.java, a.javaClass)
        assertFalse(a === pool.createView("t"))
        // third holds the registry, an ArrayMap from name to FactoryEntry.
        val entry = (pool.third as ArrayMap<*, *>)["t"] as FactoryEntry
        assertEquals(1, entry.priority)
        pool.setFactoryPriority(5, "t")
        assertEquals(5, entry.priority)
        assertThrows(NoSuchElementException::class.java) { pool.createView("x") }
        assertThrows(NoSuchElementException::class.java) { pool.setFactoryPriority(1, "x") }
    }

    @Test
    fun indicator() {
        val ops = ArrayList<String>()
        // Records each rounded rect as text instead of drawing it.
        val canvas = object : Canvas() {
            override fun drawRoundRect(r: RectF, rx: Float, ry: Float, p: Paint) {
                ops += "$r $rx ${p.style} ${p.color} ${p.strokeWidth}"
            }
        }
        val size = RoundedRectSize(10f, 10f, 3f)
        val drawer = TaggedHolder(IndicatorStyle(RoundedRectShape(7, size, 9, 1f)))
        drawer.drawRoundRectItem(canvas, 20f, 20f, size, 5, 2f, 0)
        drawer.drawRoundRectItem(canvas, 20f, 20f, size, 5, 0f, 6)
        // Arguments after size are fill color, stroke width and stroke color: at centre 20 a width
        // of 10 gives 15..25, a 2-pixel stroke shrinks it to 16..24, and the outline is drawn only
        // when both width and stroke color are non-zero.
        drawer.drawRoundRectItem(canvas, 20f, 20f, size, 5, 2f, 6)
        // The selected item uses the rect as given, filled with color 7 and outlined in 9 at width
        // 1.
        drawer.drawSelectedItem(canvas, RectF(0f, 0f, 4f, 4f))
        val fill = "3.0 FILL 5 0.0"
        assertEquals(
            listOf(
                "RectF(16.0, 16.0, 24.0, 24.0) $fill", "RectF(15.0, 15.0, 25.0, 25.0) $fill",
                "RectF(16.0, 16.0, 24.0, 24.0) $fill", "RectF(16.0, 16.0, 24.0, 24.0) 3.0 STROKE 6 2.0",
                "RectF(0.0, 0.0, 4.0, 4.0) 3.0 FILL 7 0.0", "RectF(0.0, 0.0, 4.0, 4.0) 3.0 STROKE 9 1.0",
            ),
            ops,
        )
    }

    @Test
    fun selectBinding() {
        val view = SelectView(ctx)
        val errors = ErrorCollector { TODO() }
        // An option without a title shows its value; b appears twice to reach the duplicate rule,
        // and v resolves to c.
        val opts = listOf(Option(Constant("a"), Constant("A")), Option(Variable("v")), Option(Constant("b")), Option(Constant("b")))
        val res = ExpressionResolver(mapOf("v" to "c"))
        val div = SelectDiv(opts, Constant(FontWeight.BOLD), Constant("serif"))
        val h = TaggedHolder(div, view, errors, res, 0)
        // a shows its title A, c shows itself, the duplicate b selects the first match, and the
        // unknown z clears the text.
        for ((value, shown) in listOf("a" to "A", "c" to "c", "b" to "b", "z" to "")) {
            h.setTextFromValue(value)
            assertEquals(shown, view.text.toString())
        }
        assertEquals(
            listOf("Multiple options found with value = \"b\", selecting first one", "No option found with value = \"z\""),
            errors.errors.map { it.message },
        )
        val u = ValueUpdater {}
        h.bindValueUpdater(u)
        assertSame(u, view.valueUpdater)
        // A second holder with a ValueDelegate applies fonts: family serif with BOLD gives weight
        // 700.
        val fonts = TaggedHolder(null, ValueDelegate(), null, null, 0)
        fun font() = Shadow.extract<ShadowTypeface>(view.typeface).fontDescription
        fonts.applyTypeface(view, div, res)
        assertEquals(FontDesc("serif", 700), font())
        // A numeric weight, 300 here, takes precedence over BOLD, and a null family stays null.
        fonts.applyTypeface(view, SelectDiv(opts, Constant(FontWeight.BOLD), null, Constant(300L)), res)
        assertEquals(FontDesc(null, 300), font())
    }
}
