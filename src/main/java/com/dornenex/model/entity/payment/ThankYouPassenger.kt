/*
 * Describes one passenger on a completed booking, filled by Gson from the annotated JSON keys and
 * passed between Android components as a Parcelable; constructor properties carry booking data,
 * while body properties hold selection and per-leg baggage summaries.
 */
package com.dornenex.model.entity.payment

import android.os.Parcelable
import com.dornenex.model.BaggageSummary
import com.dornenex.model.response.BookOffer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ThankYouPassenger(@SerializedName("birthdate") val birthdate: String?,
                        @SerializedName("firstName") val firstName: String?,
                        @SerializedName("gender") val gender: String?,
                        @SerializedName("lastName") val lastName: String?,
                        @SerializedName("passports") var passports: List<ThankYouPassport>?,
                        @SerializedName("pnr") var pnr: String?,
                        @SerializedName("publicId") val publicId: String?,
                        @SerializedName("ticketNumbers") val ticketNumbers: List<String>,
                        @SerializedName("type") val type: String?,
                        @SerializedName("offers") var offers: List<BookOffer>?,
                        @SerializedName("baggages") var baggages: ThankYouBaggage?) : Parcelable {
    /**
     * These sit outside the primary constructor, so Parcelize does not write them to the Parcel
     * and they come back at their defaults after parceling.
     */
    var selected: Boolean = false
    var departureBaggageSummary: BaggageSummary? = null
    var returnBaggageSummary: BaggageSummary? = null

    /**
     * A null name part prints as "null", e.g. firstName null and lastName "Smith" give "null
     * Smith".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
