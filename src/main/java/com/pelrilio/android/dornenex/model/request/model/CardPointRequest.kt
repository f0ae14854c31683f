/*
 * Holds the card holder, card number, expiry month and year, CVV, pay method, client id and
 * request id, named for JSON through Gson and moved between components as a Parcelable. Every
 * field is nullable. The nullable Int clientId is written with a presence marker so that null
 * survives the round trip, and createFromParcel must read the values in exactly the order they
 * were written.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CardPointRequest(
    @SerializedName("cardHolderName")
    private val cardHolderName: String?,

    @SerializedName("cardNumber")
    val cardNumber: String?,

    @SerializedName("expireMonth")
    val expireMonth: String?,

    @SerializedName("expireYear")
    val expireYear: String?,

    @SerializedName("cardCvv")
    val cardCvv: String?,

    @SerializedName("payMethod")
    private val payMethod: String?,

    @SerializedName("clientId")
    private val clientId: Int?,

    @SerializedName("requestId")
    private val requestId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cardHolderName)
        parcel.writeString(this.cardNumber)
        parcel.writeString(this.expireMonth)
        parcel.writeString(this.expireYear)
        parcel.writeString(this.cardCvv)
        parcel.writeString(this.payMethod)
        // A leading 0 marks a null clientId, and nothing else is written for it. A leading 1 is
        // followed by the value. For example, clientId 42 becomes the ints 1, 42, while null
        // becomes just 0.
        if (this.clientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.clientId)
        }
        // requestId comes after the clientId marker and its optional value. The reader must
        // consume those before it reads this string.
        parcel.writeString(this.requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.CardPointRequest> =
            object : Parcelable.Creator<CardPointRequest> {

                // Strings are read without !! because every field is nullable, and
                // Parcel.readString returns null where writeString was given null. For clientId, a
                // marker of 0 yields null without reading another int; otherwise the next int is
                // the value.
                override fun createFromParcel(parcel: Parcel): CardPointRequest = CardPointRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<CardPointRequest?> = arrayOfNulls(size)
            }
    }
}
