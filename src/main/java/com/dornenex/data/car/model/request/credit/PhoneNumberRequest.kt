/*
 * Represents a phone number with an optional country code and id, with Gson key names for JSON.
 * Its parcel layout is the number, an int presence flag followed by the code only when present,
 * and then the id.
 */
package com.dornenex.data.car.model.request.credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneNumberRequest(
    @SerializedName("number") val number: String,
    @SerializedName("countryCode") val countryCode: Int? = null,
    @SerializedName("id") val id: String? = null
) : Parcelable {

    class PhoneNumberRequestCreator : Parcelable.Creator<PhoneNumberRequest> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberRequest {
            // Reads in write order. A flag of 0 gives a null code and reads no further int, while
            // any other flag reads the code next; for example, countryCode 90 is written as 1, 90
            // and read back as 90.
            return PhoneNumberRequest(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhoneNumberRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberRequest> = PhoneNumberRequestCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(number)
            // presence flag, followed by the value when present
            if (countryCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(countryCode)
            }
            // id may be null, since writeString accepts null and readString returns it, so unlike
            // number it has no assertion.
            writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
