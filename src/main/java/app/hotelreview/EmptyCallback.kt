/*
 * Singleton no-op function object, used as the second click default.
 */
package app.hotelreview

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
