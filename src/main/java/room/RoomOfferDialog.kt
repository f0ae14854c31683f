package room

import com.dornenex.model.entity.hotel.room.HotelRoomOffer

/** The room offer dialog; the detail screen implements only its listener. */
object RoomOfferDialog {
    /** Receives the offer picked in the dialog, or a request to load the offers again. */
    interface Listener {
        fun onRoomOfferSelected(offer: HotelRoomOffer?)
        fun onReloadOffers()
    }
}
