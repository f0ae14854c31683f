package app.booking

/**
 * Ui model of the early-booking sign-in/up card in the hotel lists; the card shows title.
 */
data class HotelStateUpdate(val title: String)
