/*
 * Links a select view and its variable both ways: values come in through setTextFromValue, and
 * picks go back through ValueUpdater.
 */
package binding

/** Two-way binding of a variable and a select view. */
interface ValueCallbacks {
    fun bindValueUpdater(valueUpdate: ValueUpdater)

    fun setTextFromValue(value: Any?)
}

/** Writes a value the view picked back to its variable. */
fun interface ValueUpdater {
    fun onValueChanged(value: String)
}

interface BindingErrors

interface VariableSource
