/*
 * Holds a loyalty card with a Long id and a passengerId, uses Gson names for its fields, and can
 * be converted from a LoyaltyCard. Its Parcelable support writes and reads one int, so an instance
 * read back from a parcel carries only the defaults: id 0, passengerId 0 and empty strings.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LoyaltyCardEntity() : Parcelable {

    @SerializedName("id")
    var id = 0L

    @SerializedName("airlineName")
    var airlineName: String = ""

    @SerializedName("airlineCode")
    var airlineCode: String = ""

    @SerializedName("airlineLogo")
    var airlineLogo: String? = ""

    @SerializedName("cardNumber")
    var cardNumber: String = ""

    @SerializedName("passengerId")
    var passengerId: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields are not parceled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Widens the Int id to Long and maps personId to passengerId. The other fields are copied
     * across unchanged.
     */
    constructor(card: LoyaltyCard) : this() {
        id = card.id.toLong()
        airlineName = card.airlineName
        airlineCode = card.airlineCode
        cardNumber = card.cardNumber
        passengerId = card.personId
        airlineLogo = card.airlineLogo
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyCardEntity> {
            override fun createFromParcel(parcel: Parcel): LoyaltyCardEntity {
                // Consumes the marker int so the parcel position matches what writeToParcel
                // advanced. The value itself is ignored.
                parcel.readInt()
                return LoyaltyCardEntity()
            }

            override fun newArray(size: Int): Array<LoyaltyCardEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
