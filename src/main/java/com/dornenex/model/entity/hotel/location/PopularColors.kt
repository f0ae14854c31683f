/*
 * Holds optional text color, background color and opacity values for a location, parsed by Gson
 * and sent through a Parcel as two strings followed by a flagged float.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PopularColors(
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("opacity")
    val opacity: Float?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readFloat() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(textColor)
        writeString(backgroundColor)

        // When opacity is set, the let block returns a non-null Unit, so the elvis branch runs
        // only for a null opacity and writes the 0 flag.
        opacity?.let {
            dest.writeInt(1)
            dest.writeFloat(opacity)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularColors> = object : Parcelable.Creator<PopularColors> {
            override fun createFromParcel(source: Parcel): PopularColors = PopularColors(source)
            override fun newArray(size: Int): Array<PopularColors?> = arrayOfNulls(size)
        }
    }
}
