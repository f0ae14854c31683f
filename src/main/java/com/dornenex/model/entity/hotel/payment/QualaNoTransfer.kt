/*
 * Holds three nullable display strings as a data class, so instances compare by value and can be
 * copied. They are parceled as three strings in declaration order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualaNoTransfer(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("buttonMessage")
    val buttonMessage: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records nulls itself, so no flags are needed. Unlike the other models, the
        // constructor has no default values, so every caller must pass all three.
        dest.writeString(imageUrl)
        dest.writeString(message)
        dest.writeString(buttonMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoTransfer> {
        override fun createFromParcel(parcel: Parcel): QualaNoTransfer {
            return QualaNoTransfer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoTransfer?> {
            return arrayOfNulls(size)
        }
    }

}
