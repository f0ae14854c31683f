/*
 * Parcels the hotel section of a payment response: name and image strings, optional address,
 * policy and note objects, required reviews, and check-in and check-out hours. Each nullable
 * nested object is preceded by an int flag. The strings rely on writeString to record null.
 * createFromParcel reads the same sequence back in the constructor's argument order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.Policies
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class QualaNoHotelInfo(
    @SerializedName("name")
    var name: String?,
    @SerializedName("thumbnailImage")
    var thumbnailImage: String?,
    @SerializedName("addressInfo")
    private var addressInfo: QualaNoAddressInfo?,
    @SerializedName("policy")
    var policy: Policies?,
    @SerializedName("reviews")
    private var reviews: QualaNoReviews,
    @SerializedName("note")
    var note: HotelReservationNotes?,
    @SerializedName("checkInHour")
    var checkInHour: String?,
    @SerializedName("checkOutHour")
    var checkOutHour: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(thumbnailImage)
        // These properties are var, so Kotlin cannot smart-cast them after a null check. Copying
        // each into a local val lets the non-null writeToParcel call below compile.
        val addressInfo = this.addressInfo
        if (addressInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressInfo.writeToParcel(dest, flags)
        }
        val policy = this.policy
        if (policy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policy.writeToParcel(dest, flags)
        }
        // reviews is non-nullable, so it is written with no flag and is always read back through
        // QualaNoReviews.CREATOR.
        reviews.writeToParcel(dest, flags)
        val note = this.note
        if (note == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            note.writeToParcel(dest, flags)
        }
        dest.writeString(checkInHour)
        dest.writeString(checkOutHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoHotelInfo> {
        override fun createFromParcel(parcel: Parcel): QualaNoHotelInfo {
            // Constructor arguments are evaluated left to right, so the reads follow
            // writeToParcel's order. The note flag test is written the other way round, but it
            // still treats 0 as null.
            return QualaNoHotelInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else QualaNoAddressInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Policies>().createFromParcel(parcel),
                QualaNoReviews.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) HotelReservationNotes.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoHotelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
