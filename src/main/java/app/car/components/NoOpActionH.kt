/*
 * Provides a shared no-argument callback whose invocation does nothing at all.
 */
package app.car.components

private object NoOpActionH : () -> Unit {
    override fun invoke() {}
}
