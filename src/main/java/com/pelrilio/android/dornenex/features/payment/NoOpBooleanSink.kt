/*
 * Shared singleton Boolean callback used wherever a completion result should be ignored.
 */
package com.pelrilio.android.dornenex.features.payment

internal object NoOpBooleanSink : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
