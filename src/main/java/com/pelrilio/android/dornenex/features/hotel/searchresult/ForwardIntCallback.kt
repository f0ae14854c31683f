/*
 * Wraps an (Int) -> Unit so that each call passes its index straight to the wrapped callback.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

class ForwardIntCallback(
    private val callback: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        forwardIndex(p1)
    }

    fun forwardIndex(index: Int) {
        callback(index)
    }
}
