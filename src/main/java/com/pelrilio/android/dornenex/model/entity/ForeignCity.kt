package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ForeignCity : Parcelable {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForeignCity> =
            object : Parcelable.Creator<ForeignCity> {
                // Consumes the one int that writeToParcel writes, keeping the parcel position
                // aligned.
                override fun createFromParcel(source: Parcel): ForeignCity =
                    ForeignCity().apply { source.readInt() }

                override fun newArray(size: Int): Array<ForeignCity?> = arrayOfNulls(size)
            }
    }
}
