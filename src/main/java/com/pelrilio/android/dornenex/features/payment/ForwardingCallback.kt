/*
 * No-argument callback that runs the wrapped function on every invoke.
 */
package com.pelrilio.android.dornenex.features.payment

internal class ForwardingCallback(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }

}
