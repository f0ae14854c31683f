/*
 * Describes one wallet balance entry parsed by Gson, with raw and waiting amounts plus display,
 * currency, source, description and colour strings, and parcels it so WalletBalance can nest a
 * list of them. Every field defaults to null, so any of them may be left unset. The parcel layout
 * is a flag plus a double for each amount and a plain string for each text field, in declaration
 * order.
 */
package com.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("formattedAmount")
    var formattedAmount: String? = null,
    @SerializedName("amountWaiting")
    var amountWaiting: Double? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("descriptionColour")
    var descriptionColour: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable amounts are preceded by a 0/1 presence flag
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(formattedAmount)
        val amountWaiting = this.amountWaiting
        if (amountWaiting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountWaiting)
        }
        parcel.writeString(currency)
        parcel.writeString(source)
        parcel.writeString(description)
        parcel.writeString(descriptionColour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Balances> {
        override fun createFromParcel(parcel: Parcel): Balances {
            return Balances(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Balances?> {
            return arrayOfNulls(size)
        }
    }
}
