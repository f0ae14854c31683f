/*
 * Lets model code refer to app.baggage.BaggageDetail; it is the same type, not a new class.
 */
package model

typealias BaggageDetail = app.baggage.BaggageDetail
