package com.dornenex.model.entity.flights

/** Joined with the airport class of the flight responses under com.pelrilio.android.dornenex.model.entity.flights. */
typealias Airports = com.pelrilio.android.dornenex.model.entity.flights.Airports
