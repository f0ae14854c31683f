/*
 * Passes each int it receives, unchanged, to the wrapped callback.
 */
package com.pelrilio.android.dornenex.features.flights

internal class IntConsumerDelegate(private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        callback.invoke(p1)
    }
}
