/*
 * Reads the room name, the total rooms text and the guest text from the hotel detail view model on
 * each access.
 */
package app.booking

import app.hotel.detail.HotelDetailViewModel

class HotelViewModelStrings(private val viewModel: HotelDetailViewModel) {
    val primaryText: String
        get() = viewModel.getHotelSearchRoomName()

    val secondaryText: String
        get() = viewModel.getTotalRoomsText()

    val tertiaryText: String
        get() = viewModel.getGuestText()
}
