/*
 * Holds an error title and description that Gson reads from the "title" and "description" JSON
 * keys, and passes both strings through an Android Parcel.
 */
package com.dornenex.data.car.model.response.finalize

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarFinalizeError(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarFinalizeError> {
        /**
         * Reads the title and then the description, the order writeToParcel writes them in; a null
         * written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CarFinalizeError = CarFinalizeError(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CarFinalizeError?> = arrayOfNulls(size)
    }
}
