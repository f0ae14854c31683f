/*
 * Passport entry on a booking, mapped by Gson; every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor.
 */
package com.dornenex.model.entity.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ThankYouPassport(
        @SerializedName("id") var passportId: Int = 0,
        @SerializedName("code") var code: String? = "",
        @SerializedName("expiration_date") var expirationDate: String = "",
        @SerializedName("number") var number: String? = "") : Parcelable {

    /**
     * Declared outside the primary constructor, so Parcelize does not write these to the Parcel.
     */
    var issuingCountry: String = ""
    var nationality: String = ""
    var issueDate: String = ""
}
