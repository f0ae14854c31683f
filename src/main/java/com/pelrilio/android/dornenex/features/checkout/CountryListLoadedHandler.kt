/*
 * Function object passed where a country-list callback is expected. Each call only writes a debug
 * log line and does not look at the loaded resource.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.util.Log
import com.dornenex.model.entity.Country
import resource.Resource

internal object CountryListLoadedHandler: (Resource<List<Country>>) -> Unit {

    fun onCountryListLoaded(resource: Resource<List<Country>>) {
        Log.d("country list", "loaded")
    }

    override fun invoke(p1: Resource<List<Country>>) {
        onCountryListLoaded(p1)
    }

}
