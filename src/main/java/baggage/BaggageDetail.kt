/*
 * Lets the baggage package refer to app.baggage.BaggageDetail by its plain name.
 */
package baggage

typealias BaggageDetail = app.baggage.BaggageDetail
