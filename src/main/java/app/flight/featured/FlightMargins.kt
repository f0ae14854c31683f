package app.flight.featured

/** The card margins FlightAdapter applies; the same class as flights.FlightItemMargins. */
typealias FlightMargins = flights.FlightItemMargins
