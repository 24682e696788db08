/*
 * Models a value that is either fixed or looked up by name when evaluated against a resolver's
 * map.
 */
package expressions

/** A value read against an [ExpressionResolver]: a constant or a named variable. */
sealed class Expression {
    abstract fun evaluate(resolver: ExpressionResolver): Any?

    class Constant(private val value: Any?) : Expression() {
        override fun evaluate(resolver: ExpressionResolver) = value
    }

    /** Reads [name] from the resolver; an unknown name throws NoSuchElementException. */
    class Variable(private val name: String) : Expression() {
        /**
         * A name mapped to null yields null, which differs from a missing name, which throws.
         */
        override fun evaluate(resolver: ExpressionResolver) = resolver.values.getValue(name)
    }
}

/** Holds the named values that variables read. */
class ExpressionResolver(val values: Map<String, Any?>)
