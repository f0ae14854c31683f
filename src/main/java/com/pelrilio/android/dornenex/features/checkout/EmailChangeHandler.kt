/*
 * Forwards each non-null email text to the adapter's search text and ignores null.
 */
package com.pelrilio.android.dornenex.features.checkout

class EmailChangeHandler(
    private val adapter: FlightPassengerAdapter
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        t?.let {
            adapter.setSearchText(it)
        }
    }
}
