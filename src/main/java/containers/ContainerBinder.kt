/*
 * A marker interface with no members, passed around as a type.
 */
package containers

interface ContainerBinder
