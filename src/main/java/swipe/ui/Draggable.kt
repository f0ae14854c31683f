/*
 * Moves an implementer to a position; velocity defaults to zero.
 */
package swipe.ui

interface Draggable {
    fun dragTo(position: Float, velocity: Float = 0f)
}
