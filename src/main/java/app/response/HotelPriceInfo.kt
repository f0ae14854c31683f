/*
 * Holds a hotel's price display data: the button text, the price, the discountFrom amount,
 * discount tags and installment groups. Each one is null when the JSON lacks it.
 */
package app.response

import com.dornenex.model.entity.hotel.reservation.installment.HotelInstallmentGroup
import com.dornenex.model.entity.hotel.room.HotelDiscountTag
import com.google.gson.annotations.SerializedName

class HotelPriceInfo {
    @SerializedName("buttonText")
    val buttonText: String? = null

    @SerializedName("price")
    val price: Double? = null

    @SerializedName("discountFrom")
    val discountFrom: Double? = null

    @SerializedName("discountTags")
    val discountTags: List<HotelDiscountTag>? = null

    @SerializedName("installments")
    val installments: List<HotelInstallmentGroup>? = null
}
