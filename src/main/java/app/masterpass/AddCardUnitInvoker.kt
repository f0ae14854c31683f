/*
 * A shared no-op used where handleOtpCode expects a no-argument callback.
 */
package app.masterpass

internal object AddCardUnitInvoker : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
