/*
 * A single shared function value that takes no arguments and does nothing.
 */
package app.network6

internal object UnitFunction0 : () -> Unit {
    override operator fun invoke() { }
}
