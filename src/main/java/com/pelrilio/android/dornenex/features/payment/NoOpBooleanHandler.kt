/*
 * Shared singleton Boolean callback that discards its argument and returns Unit.
 */
package com.pelrilio.android.dornenex.features.payment

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
