/*
 * An interface with no members, used purely as a type.
 */
package results

interface ResultSink
