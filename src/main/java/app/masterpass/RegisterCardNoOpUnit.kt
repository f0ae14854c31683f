/*
 * Supplies a do-nothing () -> Unit for callers that require a follow-up action.
 */
package app.masterpass

internal object RegisterCardNoOpUnit : () -> Unit {
    override fun invoke() = Unit
}
