/*
 * Pairs a person id with a code string for Gson and makes the pair parcelable, encoding the
 * nullable id as a presence flag followed by its value.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HesCodeEntity(
    @SerializedName("personId") var personId: Long? = 0,
    @SerializedName("code") var code: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0 marks a null id with nothing after it, while a 1 is followed by the long, so the
            // reader checks the flag before calling readLong.
            if (personId == null) writeInt(0) else {
                writeInt(1)
                writeLong(personId!!)
            }
            writeString(code)
        }
    }

    companion object CREATOR : Parcelable.Creator<HesCodeEntity> {
        override fun createFromParcel(parcel: Parcel): HesCodeEntity {
            return HesCodeEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HesCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
