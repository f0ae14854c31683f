/*
 * Holds a list of payment types with a status flag plus optional pricing and display fields,
 * mapped from JSON keys by Gson and passed between Android components in a Parcel. The parcel
 * constructor and writeToParcel must keep the same field order, since the parcel carries no field
 * names. CREATOR rebuilds instances through that constructor.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.OtherPaymentType
import com.google.gson.annotations.SerializedName

class OtherPaymentTypes(
    @SerializedName("payment_types")
    var paymentTypes: List<OtherPaymentType>,
    @SerializedName("status")
    var status: Boolean
) : Parcelable {
    @SerializedName("is_discountable")
    var discountable: Boolean = false
    @SerializedName("image_url")
    var imageUrl: String = ""
    @SerializedName("is_combinable_with_wallet")
    var combinableWithWallet: Boolean? = false
    @SerializedName("price")
    var price: Float? = 0F
    @SerializedName("currency")
    var currency: String = ""

    /**
     * Reads in write order: element count, each element, status, then the remaining fields. An empty list writes only a
     * 0 count and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<OtherPaymentType>(size).apply {
                for (i in 0 until size) {
                    // Each element is read by OtherPaymentType's own creator, so its layout must
                    // match what that type's writeToParcel writes in the loop below. The !! throws
                    // if that creator returns null.
                    add(OtherPaymentType.CREATOR.createFromParcel(parcel)!!)
                }
            }
        },
        parcel.readInt() != 0
    ) {
        discountable = parcel.readInt() != 0
        // A null string read back becomes "", so the non-null field stays non-null.
        imageUrl = parcel.readString() ?: ""
        // writeValue and readValue carry a type tag, so a null Boolean or Float survives the round
        // trip. The non-null status and discountable flags travel as plain ints instead.
        combinableWithWallet = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        price = parcel.readValue(Float::class.java.classLoader) as Float?
        currency = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentTypes.size)
        for (type in paymentTypes) {
            type.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (discountable) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeValue(combinableWithWallet)
        parcel.writeValue(price)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherPaymentTypes> {
        override fun createFromParcel(parcel: Parcel): OtherPaymentTypes {
            return OtherPaymentTypes(parcel)
        }

        override fun newArray(size: Int): Array<OtherPaymentTypes?> {
            return arrayOfNulls(size)
        }
    }
}
