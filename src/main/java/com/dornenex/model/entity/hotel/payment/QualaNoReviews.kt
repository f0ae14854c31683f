/*
 * Holds a review score and text from JSON, parceled with the nullable score behind an int flag and
 * the text through writeString.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoReviews(
    @SerializedName("score")
    private val score: Double? = null,
    @SerializedName("text")
    private val text: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no null slot for a double. A null score writes only 0, while 3.5 writes 1
        // and then 3.5. createFromParcel reads the flag before deciding whether to read a double.
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(score)
        }
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoReviews> {
        override fun createFromParcel(parcel: Parcel): QualaNoReviews {
            return QualaNoReviews(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoReviews?> {
            return arrayOfNulls(size)
        }
    }

}
