/*
 * Parcels a hotel policy block made of optional check-in data, several texts, a minimum check-in
 * age and fees. Nested objects and the nullable Int each get an int flag before their value, while
 * strings are written directly. createFromParcel reads the seven values in the same order as the
 * constructor's parameters.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualaNoPolicy(
    @SerializedName("checkin")
    private val checkin: QualaNoCheckin?,
    @SerializedName("checkout")
    private val checkout: String?,
    @SerializedName("instructions")
    private val instructions: String?,
    @SerializedName("specialInstructions")
    private val specialInstructions: String?,
    @SerializedName("checkinMinAge")
    private val checkinMinAge: Int?,
    @SerializedName("fees")
    private val fees: QualaNoFees?,
    @SerializedName("knowBeforeYouGo")
    private val knowBeforeYouGo: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (checkin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            checkin.writeToParcel(dest, flags)
        }
        dest.writeString(checkout)
        dest.writeString(instructions)
        dest.writeString(specialInstructions)
        // writeInt has no null form for an Int?, so a set age takes two ints: an age of 18 is
        // written as 1 then 18, while null is a lone 0.
        if (checkinMinAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkinMinAge)
        }
        if (fees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fees.writeToParcel(dest, flags)
        }
        dest.writeString(knowBeforeYouGo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoPolicy> {
        override fun createFromParcel(parcel: Parcel): QualaNoPolicy {
            // A flag of 0 for the age reads no second int, which matches the single int written
            // for null. Any other flag reads the value.
            return QualaNoPolicy(
                if (parcel.readInt() == 0) null else QualaNoCheckin.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) QualaNoFees.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
