/*
 * Wraps one HotelRoom for display and builds a HotelRoomViewModel for each of its offers once,
 * when the group is created. Capacity and price text read the allotment of the first offer only.
 * Image URLs are rewritten from the "/0x0" path segment to "/1x400".
 */
package app.booking

import app.hotel.ui.getLastRoomText
import com.dornenex.model.entity.hotel.room.HotelRoom

class HotelRoomGroup(
    val room: HotelRoom,
    val roomIndex: Int,
    val guestCount: Int?,
    private val refundable: Boolean
) {
    /**
     * Built once from room.offers in the constructor and only replaced from inside the class; when
     * room.offers is null the list is empty.
     */
    var offers: List<HotelRoomViewModel> = room.offers?.map { offer ->
        HotelRoomViewModel(offer, nights = roomIndex, roomCount = guestCount)
    } ?: ArrayList()
        private set

    fun getRoomTypeName(): String {
        return room.type?.name ?: ""
    }

    /**
     * Every offer is set visible before the filter runs, so the result reflects the isVisible
     * state right after that call.
     */
    fun getAvailableOffers(): List<HotelRoomViewModel> {
        showAllOffers()
        return offers.filter { it.isVisible() }
    }

    fun isRefundable(): Boolean {
        return refundable
    }

    /**
     * False when there are no offers or the first offer has no allotment; for example, an
     * allotment of 3 gives true, while 0 or 6 gives false.
     */
    fun hasValidCapacity(): Boolean {
        val lastRoom = offers.firstOrNull()?.offer?.allotment
        return lastRoom != null && lastRoom in 1..5
    }

    // Swaps the original image size segment for the 1x400 variant
    fun getImageUrl(): String? {
        return room.images?.firstOrNull()?.url?.replace("/0x0", "/1x400")
    }

    fun getPriceText(): String? {
        val lastRoom = offers.firstOrNull()?.offer?.allotment
        return getLastRoomText(lastRoom)
    }

    /**
     * Checks isSaleable on each offer; an empty offer list gives true.
     */
    fun areAllOffersRefundable(): Boolean{
        return offers.all { it.offer.isSaleable }
    }

    fun getImageCount(): Int {
        return room.images?.size ?: 0
    }

    /**
     * An image with a null url becomes "", so the result has one entry per image.
     */
    fun getImageUrls(): List<String> {
        return room.images?.map { it.url?.replace("/0x0", "/1x400") ?: "" } ?: emptyList()
    }

    fun showAllOffers() {
        offers.forEach { it.setVisible(true) }
    }
}
