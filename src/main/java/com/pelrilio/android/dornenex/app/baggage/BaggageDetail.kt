/*
 * Makes the shared app.baggage.BaggageDetail type available under this package's name.
 */
package com.pelrilio.android.dornenex.app.baggage

typealias BaggageDetail = app.baggage.BaggageDetail
