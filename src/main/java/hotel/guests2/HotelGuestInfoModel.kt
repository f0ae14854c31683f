package hotel.guests2

import com.dornenex.model.entity.PassengerEntity

/** The name the reservation code uses for a guest's info. */
typealias GuestInfo = HotelGuestInfoModel

data class HotelGuestInfoModel (
    val name: String,
    val lastName: String,
    val ageOfChild: String,
    val isMale: Boolean,
    val isDomestic: Boolean,
    val isChild: Boolean,
    val isOptionalPassengerInformation: Boolean,
    val ent: PassengerEntity?,

) {
    /**
     * There is no third value: any guest with isMale false maps to "F".
     */
    val gender:String
        get() = if (isMale) "M" else "F"
}
