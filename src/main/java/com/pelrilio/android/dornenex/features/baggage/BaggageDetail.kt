/*
 * Makes the shared app.baggage.BaggageDetail type available under this package's name.
 */
package com.pelrilio.android.dornenex.features.baggage

typealias BaggageDetail = app.baggage.BaggageDetail
