/*
 * Shared singleton Boolean callback that ignores its argument and does nothing.
 */
package com.pelrilio.android.dornenex.features.payment

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
