/*
 * Holds a card's id, number, month, year, holder, name and two image strings as a Gson-mapped
 * model that can be passed through an Android Parcel. writeToParcel and AddCardCreator work as a
 * pair, and the creator must read the values in exactly the order they are written: one int, then
 * seven strings.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddCard(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("cardNumber")
    val cardNumber: String = "",
    @SerializedName("month")
    val month: String = "",
    @SerializedName("year")
    val year: String = "",
    @SerializedName("cardHolder")
    val cardHolder: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("cardTypeImage")
    val cardTypeImage: String = "",
    @SerializedName("cardBrandImage")
    val cardBrandImage: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string property is a non-null String, so writeString never receives null here. That is
     * why the creator can apply !! to each readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(cardNumber)
        writeString(month)
        writeString(year)
        writeString(cardHolder)
        writeString(name)
        writeString(cardTypeImage)
        writeString(cardBrandImage)
    }

    companion object {
        @JvmField
        val CREATOR = AddCardCreator()
    }

    class AddCardCreator : Parcelable.Creator<AddCard> {
        override fun createFromParcel(source: Parcel) = with(source) {
            AddCard(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AddCard?>(size)
    }
}
