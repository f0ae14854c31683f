/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.pelrilio.android.dornenex.features.ixnenix

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
