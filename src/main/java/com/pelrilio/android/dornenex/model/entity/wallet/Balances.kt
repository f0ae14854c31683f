/*
 * Balances is one wallet balance entry, parsed from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. Every field may be null. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back in the order it was written.
 */
package com.pelrilio.android.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("formattedAmount") val formattedAmount: String? = null,
    @SerializedName("amountWaiting") val amountWaiting: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("descriptionColour") val descriptionColour: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; for example, a null amount leaves
     * only a 0 flag, so readDouble is skipped and the next read is formattedAmount.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Primitive writes cannot carry null, so a 0 or 1 presence flag goes before each nullable
        // number; strings need no flag because writeString accepts null.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(formattedAmount)
        if (amountWaiting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountWaiting)
        }
        parcel.writeString(currency)
        parcel.writeString(source)
        parcel.writeString(description)
        parcel.writeString(descriptionColour)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Balances> {
        override fun createFromParcel(parcel: Parcel): Balances {
            return Balances(parcel)
        }

        override fun newArray(size: Int): Array<Balances?> {
            return arrayOfNulls(size)
        }
    }
}
