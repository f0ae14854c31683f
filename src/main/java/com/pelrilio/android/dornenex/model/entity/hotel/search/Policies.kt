/*
 * Groups a hotel's check-in, check-out, instruction, age and fee policies and moves them through a
 * Parcel. Nested objects and the nullable age each get an int presence flag ahead of their data,
 * while plain strings are written directly because writeString handles null. The constructor
 * defaults (a fresh Checkin and Fees, with the other fields null) apply only when arguments are
 * omitted. createFromParcel passes all seven arguments, so a null that was written stays null.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Policies(
    @SerializedName("checkin")
    val checkin: Checkin? = Checkin(),
    @SerializedName("checkout")
    val checkout: String? = null,
    @SerializedName("instructions")
    val instructions: String? = null,
    @SerializedName("special_instructions")
    val specialInstructions: String? = null,
    @SerializedName("checkin_min_age")
    val checkinMinAge: Int? = null,
    @SerializedName("fees")
    val fees: Fees? = Fees(),
    @SerializedName("know_before_you_go")
    val knowBeforeYouGo: String? = null,
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (checkin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkin.writeToParcel(out, flags)
        }

        out.writeString(checkout)
        out.writeString(instructions)
        out.writeString(specialInstructions)

        // An Int? cannot go through writeInt as it is, so 18 is written as 1 then 18, and null as
        // a lone 0.
        if (checkinMinAge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkinMinAge)
        }

        if (fees == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fees.writeToParcel(out, flags)
        }

        out.writeString(knowBeforeYouGo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Policies> = object : Parcelable.Creator<Policies> {
            override fun createFromParcel(parcel: Parcel): Policies {
                // Each read sits inside the argument list and relies on left-to-right evaluation
                // to match the write order. The flag read comes before the value or nested object
                // it guards.
                return Policies(
                    if (parcel.readInt() == 0) null else Checkin.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Fees.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Policies?> {
                return arrayOfNulls(size)
            }
        }
    }
}
