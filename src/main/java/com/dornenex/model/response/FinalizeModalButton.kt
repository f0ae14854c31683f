/*
 * Represents one modal button, a title plus an optional action, parsed by Gson and parcelled.
 * writeToParcel emits the title, then either a 0 flag for a missing action or 1 followed by the
 * action's fields. The Parcel constructor reads them back in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinalizeModalButton(
    @SerializedName("title")
    val title: String?,
    @SerializedName("action")
    val action: FinalizeModalDataAction?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else FinalizeModalDataAction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val action = action
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android requires. It
     * also lets FinalizeModalData call it directly for each button.
     */
    companion object CREATOR : Parcelable.Creator<FinalizeModalButton> {
        override fun createFromParcel(parcel: Parcel): FinalizeModalButton {
            return FinalizeModalButton(parcel)
        }

        override fun newArray(size: Int): Array<FinalizeModalButton?> {
            return arrayOfNulls(size)
        }
    }

}
