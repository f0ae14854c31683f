package com.pelrilio.android.dornenex.features.search

/** Receives a message from a view model (e.g. a passenger-count warning) to show on its screen. */
interface StringCallback {
    fun onResult(msg: String)
}
