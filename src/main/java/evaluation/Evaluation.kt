/*
 * Two member-less interfaces that serve as types for evaluation.
 */
package evaluation

interface EvaluationContext

interface FunctionProvider
