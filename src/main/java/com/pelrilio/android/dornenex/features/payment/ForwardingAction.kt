/*
 * Wraps another no-argument function and calls it on each invoke.
 */
package com.pelrilio.android.dornenex.features.payment

internal class ForwardingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }

}
