/*
 * Holds a rental condition's title, body and list of item strings that Gson reads from the
 * matching JSON keys, and copies them through an Android Parcel in a fixed order.
 */
package com.dornenex.data.car.model.response.rentalConditions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarRentalCondition(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("items")
    val items: List<String>?
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // writeStringList stores the list's length ahead of its strings, and createStringArrayList
        // reads that length back, so a null items list stays null and an empty one comes back
        // empty.
        dest.writeStringList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarRentalCondition> {
        override fun createFromParcel(parcel: Parcel): CarRentalCondition = CarRentalCondition(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<CarRentalCondition?> = arrayOfNulls(size)
    }
}
