package app.hotel.reservation

/** The guests row of the hotel reservation form; needUpdateItem asks the form to scroll to it. */
class HotelReservationPassengerItem(val needUpdateItem: () -> Unit)
