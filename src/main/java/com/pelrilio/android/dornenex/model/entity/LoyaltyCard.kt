/*
 * Represents a person's loyalty card with an airline, mapped to JSON names through Gson, parceled
 * field by field and also buildable from a LoyaltyCardEntity. insertDate defaults to the current
 * Date's toString() at construction.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LoyaltyCard(
    @SerializedName("airlineName")
    var airlineName: String = "",
    @SerializedName("airlineCode")
    var airlineCode: String = "",
    @SerializedName("cardNumber")
    var cardNumber: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("personId")
    var personId: Int = 0,
    @SerializedName("airlineLogo")
    var airlineLogo: String? = "",
    @SerializedName("insertDate")
    var insertDate: String = Date().toString()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the airline name and the card number with a single space.
     */
    override fun toString(): String {
        return "$airlineName $cardNumber"
    }

    // insertDate is not parceled; it is regenerated when read back
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(airlineName)
        out.writeString(airlineCode)
        out.writeString(cardNumber)
        out.writeInt(id)
        out.writeInt(personId)
        out.writeString(airlineLogo)
    }

    /**
     * Converts the entity's Long id with toInt(), which keeps only the low 32 bits for values
     * outside the Int range, and maps passengerId to personId.
     */
    constructor(entity: LoyaltyCardEntity) : this(
        airlineName = entity.airlineName,
        airlineCode = entity.airlineCode,
        cardNumber = entity.cardNumber,
        id = entity.id.toInt(),
        personId = entity.passengerId,
        airlineLogo = entity.airlineLogo
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyCard> {
            override fun createFromParcel(parcel: Parcel): LoyaltyCard {
                // Reads the fields in the order writeToParcel writes them. The three leading
                // strings are non-null and would throw at !! if null, while airlineLogo may be
                // null.
                return LoyaltyCard(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LoyaltyCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
