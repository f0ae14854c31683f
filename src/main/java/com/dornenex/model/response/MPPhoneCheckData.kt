/*
 * Wraps one optional user object from JSON and parcels it as an int presence flag followed, when
 * the user is present, by the user's own parceled data.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MPPhoneCheckData(
    @SerializedName("user")
    val user: MPPhoneCheckUser?
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<MPPhoneCheckData> {
        override fun createFromParcel(parcel: Parcel): MPPhoneCheckData = parcel.run {
            MPPhoneCheckData(
                if (readInt() == 0) null else MPPhoneCheckUser.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<MPPhoneCheckData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A null user writes only 0; otherwise the method writes 1 and then the user. This matches
        // createFromParcel, which calls MPPhoneCheckUser.CREATOR only after reading a nonzero
        // flag.
        when (user) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                user.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MPPhoneCheckData> = ParcelCreator()
    }
}
