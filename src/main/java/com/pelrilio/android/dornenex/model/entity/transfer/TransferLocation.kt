/*
 * Describes one place by id, name, address and three integer codes, mapping snake_case JSON keys
 * through Gson. SearchTransferHistory writes this type's parcel fields inline right after its own
 * presence flags. That makes the field order here part of that outer layout as well.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransferLocation(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("place_name")
    val placeName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("location_type")
    val locationType: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("provider_id")
    val providerId: Int
) : Parcelable {

    /**
     * Returns placeName unchanged.
     */
    val placeNameText: String
        get() = placeName
    /**
     * All three strings are required: each !! throws if the parcel holds a null string in that
     * position. The ints follow in the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Strings are written first, then the three ints. Reordering these lines without matching the
     * constructor would shift every later field, including those of an enclosing
     * SearchTransferHistory.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeName)
        parcel.writeString(address)
        parcel.writeInt(locationType)
        parcel.writeInt(priority)
        parcel.writeInt(providerId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferLocation> {
        override fun createFromParcel(parcel: Parcel): TransferLocation {
            return TransferLocation(parcel)
        }

        override fun newArray(size: Int): Array<TransferLocation?> {
            return arrayOfNulls(size)
        }
    }
}
