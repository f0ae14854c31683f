/*
 * Wraps the optional price-change details of a booking response and parcels them as a presence
 * flag, 0 for null or 1, followed by the PriceChangeResponse's own fields.
 */
package com.dornenex.data.car.model.response.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("priceChange") val priceChange: PriceChangeResponse? = null
) : Parcelable {
    /**
     * Reads the flag written by writeToParcel; on 1 it hands the same Parcel to
     * PriceChangeResponse.CREATOR, which consumes the nested fields in place.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PriceChangeResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (priceChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceChange.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra {
                return Extra(parcel)
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
