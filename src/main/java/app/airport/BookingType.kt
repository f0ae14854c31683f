/*
 * Lists four booking kinds, each holding its own name as value.
 */
package app.airport

enum class BookingType(val value: String) {
    flightBook("flightBook"),
    busBook("busBook"),
    carBook("carBook"),
    hotelBook("hotelBook"),
}
