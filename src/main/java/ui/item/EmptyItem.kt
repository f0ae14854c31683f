package ui.item

/** The empty footer row of the airport list (MultiTypeAirportAdapter's footer view type). */
class EmptyItem
