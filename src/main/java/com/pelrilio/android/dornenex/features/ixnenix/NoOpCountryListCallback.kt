package com.pelrilio.android.dornenex.features.ixnenix

import com.dornenex.model.entity.Country
import resource.Resource

/**
 * No-op callback for the country list result.
 */
internal object NoOpCountryListCallback {
    /**
     * The result is discarded whatever state it carries, so a failed load shows nothing.
     */
    fun onCountriesResult(result: Resource<List<Country>>) {
        // no-op
    }
}
