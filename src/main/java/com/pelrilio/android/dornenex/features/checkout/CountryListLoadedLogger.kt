/*
 * Callback for a country list resource that only writes a debug log line and ignores the resource
 * value.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.util.Log
import com.dornenex.model.entity.Country
import resource.Resource

internal object CountryListLoadedLogger : Function1<Resource<List<Country>>?, Unit> {
    override fun invoke(resource: Resource<List<Country>>?) {
        Log.d("country list", "loaded")
    }
}
