/*
 * A no-op action, used as the second OTP-check action in the card-linking flow.
 */
package app.masterpass

internal object LinkEmptyAction : () -> Unit {

    override fun invoke() = Unit
}
