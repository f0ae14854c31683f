/*
 * Describes an additional product with a nullable id, title, price and type, as read by Gson and
 * parceled inside BusFinalizeResponse. Each nullable number goes into the Parcel as a presence
 * flag followed by its value. The title relies on writeString's own null handling.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusThankyouAdditionalProduct(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("type")
    val type: Int?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Smart cast works here because id is a val, so unlike the var fields in
            // BusFinalizeResponse no !! is needed.
            dest.writeInt(id)
        }

        dest.writeString(title)

        if (price == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }

        if (type == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusThankyouAdditionalProduct> {
        override fun createFromParcel(parcel: Parcel): BusThankyouAdditionalProduct {
            return BusThankyouAdditionalProduct(parcel)
        }

        override fun newArray(size: Int): Array<BusThankyouAdditionalProduct?> {
            return arrayOfNulls(size)
        }
    }
}
