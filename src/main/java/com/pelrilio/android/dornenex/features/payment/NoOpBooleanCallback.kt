/*
 * Shared singleton Boolean callback whose body is empty, so any value is ignored.
 */
package com.pelrilio.android.dornenex.features.payment

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
