/*
 * Describes a modal with a title, description text, a list of buttons and a close action, filled
 * by Gson and parcelled. The buttons list is written as a presence flag, then a count, then each
 * button in order. The Parcel constructor rebuilds it as an ArrayList of exactly that count.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinalizeModalData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val descriptionText: String?,
    @SerializedName("buttons")
    val buttons: List<FinalizeModalButton>?,
    @SerializedName("close")
    val close: FinalizeModalDataAction?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<FinalizeModalButton>(size)
            repeat(size) {
                list.add(FinalizeModalButton.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else FinalizeModalDataAction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(descriptionText)
        val buttons = buttons
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two buttons produce 1, 2, then both buttons' fields. The reader uses 2 as
            // both the ArrayList capacity and the loop count, so the count must precede any button
            // data.
            parcel.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(parcel, flags)
            }
        }
        val close = close
        if (close == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            close.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinalizeModalData> {
        override fun createFromParcel(parcel: Parcel): FinalizeModalData {
            return FinalizeModalData(parcel)
        }

        override fun newArray(size: Int): Array<FinalizeModalData?> {
            return arrayOfNulls(size)
        }
    }

}
