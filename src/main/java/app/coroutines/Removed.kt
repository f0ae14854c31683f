/*
 * Marker object that wraps a Node, with toString showing the wrapped value.
 */
package app.coroutines

internal class Removed internal constructor(@JvmField val value: Node) {
    override fun toString(): String = "Removed[$value]"
}
