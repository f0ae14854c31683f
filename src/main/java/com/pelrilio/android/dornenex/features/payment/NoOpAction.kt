/*
 * Shared singleton no-argument callback that does nothing when invoked.
 */
package com.pelrilio.android.dornenex.features.payment

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
