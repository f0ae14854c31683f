/*
 * Wraps the optional extra detail of a bus pre-payment response. It parcels the detail behind a
 * presence int, 0 for null, or 1 followed by the detail's own fields.
 */
package com.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPrepayResponse(
        @SerializedName("extra")
        val extra: BusPrePayResponseExtraDetail?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (extra) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // The nested fields go straight into the same parcel with no length prefix, so the
                // reader must take exactly what BusPrePayResponseExtraDetail wrote.
                extra.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPrepayResponse> {
            override fun createFromParcel(parcel: Parcel): BusPrepayResponse {
                return BusPrepayResponse(
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                // A non-zero marker means the detail's fields follow right away,
                                // and they are read back through its CREATOR.
                                BusPrePayResponseExtraDetail.CREATOR.createFromParcel(parcel)
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<BusPrepayResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
