/*
 * Holds one passport entry of a booking, parsed by Gson and parcelled as id, code, expiration date
 * and number, in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookPassport(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("code")
        var code: String? = "",
        @SerializedName("expiration_date")
        var expirationDate: String = "",
        @SerializedName("number")
        var number: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(code)
        writeString(expirationDate)
        writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<BookPassport> {
        override fun createFromParcel(parcel: Parcel): BookPassport = with(parcel) {
            // Arguments are read in the order written, matching writeToParcel. code may come back
            // null, while expirationDate and number are written non-null, so the !! reads hold.
            BookPassport(
                    id = readInt(),
                    code = readString(),
                    expirationDate = readString()!!,
                    number = readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookPassport?> = arrayOfNulls(size)
    }
}
