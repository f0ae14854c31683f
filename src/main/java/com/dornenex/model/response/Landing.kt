/*
 * Carries four nullable strings mapped from JSON keys and passes them between Android components
 * as a Parcelable.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Landing(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("capital_city_code")
    val capitalCityCode: String?
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<Landing> {
        override fun createFromParcel(parcel: Parcel): Landing = parcel.run {
            // Reads the four strings in the order writeToParcel writes them. Because every field
            // is a nullable String, readString returns the null itself and no presence flag is
            // needed.
            Landing(
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<Landing?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(slug)
        writeString(code)
        writeString(capitalCityCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Landing> = ParcelCreator()
    }
}
