package baggage

/** The passenger list row that offers extra baggage for the outbound flight. */
class AddBaggageDepartureItem

/** The passenger list row that offers extra baggage for the return flight. */
class AddBaggageReturnItem
