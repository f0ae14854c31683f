package app.response

/** The baggage filter option (allowance and type) under the name the flight filter and search response use. */
typealias Baggage2 = Baggage
