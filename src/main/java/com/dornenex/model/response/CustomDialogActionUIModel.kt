/*
 * Describes one button of a custom dialog: its label, the action and route strings, and optional
 * background and text colour integers, mapped from JSON by Gson and carried through a Parcel.
 * Nullable integers are written as a presence flag followed by the value, and the parcel
 * constructor reads that same sequence back.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomDialogActionUIModel(
        @SerializedName("title")
        val title: String?,
        @SerializedName("action")
        val action: String,
        @SerializedName("route")
        val route: String,
        @SerializedName("background")
        val background: Int? = null,
        @SerializedName("textColor")
        val textColor: Int? = null
) : Parcelable {
        /**
         * Arguments run left to right, so each readInt for a flag is consumed before its value;
         * background 5 is written as 1 then 5, and null as a single 0. The !! on action and route
         * throws if the parcel holds null there.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * The write order here must stay identical to the constructor's read order or every later
         * field is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(action)
                parcel.writeString(route)
                if (background == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(background)
                }
                if (textColor == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(textColor)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomDialogActionUIModel> {
                override fun createFromParcel(parcel: Parcel): CustomDialogActionUIModel {
                        return CustomDialogActionUIModel(parcel)
                }

                override fun newArray(size: Int): Array<CustomDialogActionUIModel?> {
                        return arrayOfNulls(size)
                }
        }
}
