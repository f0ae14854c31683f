/*
 * Groups cancellation, concept, room details and traveller details, and parcels them as four
 * nested objects in that order. Each is preceded by an int flag, 0 for null and 1 for present.
 * Each object is written by its own writeToParcel and read back by its CREATOR. This parcel's
 * layout therefore shifts if any nested class changes its own order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoRoomsInfo(
    @SerializedName("cancellation")
    val cancellation: QualaNoCancellation? = null,
    @SerializedName("concept")
    val concept: QualaNoConcept? = null,
    @SerializedName("roomDetails")
    val roomDetails: QualaNoRoomDetails? = null,
    @SerializedName("travellerDetails")
    private val travellerDetails: QualaNoTravellerDetails? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cancellation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cancellation.writeToParcel(dest, flags)
        }
        if (concept == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            concept.writeToParcel(dest, flags)
        }
        if (roomDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roomDetails.writeToParcel(dest, flags)
        }
        // travellerDetails is written last, so its null branch can return right after the 0 flag.
        if (travellerDetails == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        travellerDetails.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoRoomsInfo> {
        override fun createFromParcel(parcel: Parcel): QualaNoRoomsInfo {
            return QualaNoRoomsInfo(
                if (parcel.readInt() == 0) null else QualaNoCancellation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QualaNoConcept.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QualaNoRoomDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) QualaNoTravellerDetails.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<QualaNoRoomsInfo?> {
            return arrayOfNulls(size)
        }
    }

}
