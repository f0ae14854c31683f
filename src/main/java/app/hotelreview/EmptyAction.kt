/*
 * Supplies a shared no-op function object for default click handlers.
 */
package app.hotelreview

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
