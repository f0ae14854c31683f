/*
 * Holds a card point amount, currency and name that Gson parses from JSON, and passes them between
 * Android components as a Parcelable. toCardPoint copies the three fields into a CardPointWrapper
 * and always passes null as its fourth argument.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.response.CardPointWrapper

data class CardPointResponse(
    @SerializedName("amount") private var amount: Double?,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("name") private val name: String?
) : Parcelable {
    fun toCardPoint(): CardPointWrapper {
        return CardPointWrapper(amount, currency, name, null)
    }

    companion object CREATOR : Parcelable.Creator<CardPointResponse> {
        override fun createFromParcel(parcel: Parcel): CardPointResponse {
            return CardPointResponse(
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardPointResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 flag comes before the double, and a 0 flag alone stands for a null amount.
        // createFromParcel reads the flag first, so both sides must keep this order.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(currency)
        parcel.writeString(name)
    }
}
