/*
 * Holds the reservation UI model and turns it into four cells in a fixed order: hotel, contact,
 * guest, price. The contact and guest toggles change the expansion flag on the model in place and
 * post Unit on updates, so observers re-read items instead of receiving a new list.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.hotel.reservation.ReservationMarker
import javax.inject.Inject

class ReservationViewModel @Inject constructor() : BaseViewModel() {

    private var uiModel: HotelReservationDetailUIModel? = null

    var items: List<ReservationMarker> = listOf()
        private set

    /**
     * This does nothing while no model is set, so items stays empty.
     */
    private fun updateItems() {
        uiModel?.let {
            items = listOf(
                HotelInfoCellViewModel(it.hotelInfo),
                ContactInfoCellViewModel(it.contactInfo),
                GuestInfoCellViewModel(it.guestInfo),
                PriceInfoCellViewModel(it.priceInfo),
            )
        }
    }

    val hotelInfo
        get() = uiModel?.hotelInfo

    fun setUiModel(uiModel: HotelReservationDetailUIModel) {
        this.uiModel = uiModel
        updateItems()
    }

    val updates = MutableLiveData<Unit>()


    fun setContactChecked(checked: Boolean) {
        // If no model is set, the flag is skipped but the update is still posted.
        uiModel?.contactInfo?.isExpanded = checked
        updates.value = Unit
    }

    fun setGuestChecked(checked: Boolean) {
        uiModel?.guestInfo?.isExpanded = checked
        updates.value = Unit
    }
}
