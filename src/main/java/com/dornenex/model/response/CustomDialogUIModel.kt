/*
 * Describes a whole custom dialog: optional title and description, a list of action buttons, a
 * cancel action, an icon integer and a flag for hiding the close button. Gson fills it from JSON,
 * and for parcelling it writes each nullable part behind a 0 or 1 marker and delegates the buttons
 * and the cancel action to CustomDialogActionUIModel's own parcel methods. Reading back walks the
 * same markers in the same order, so the nested button data must be consumed completely before the
 * next field.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 *  Custom Dialog UI Model
 */

data class CustomDialogUIModel(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("buttons")
        val buttons: List<CustomDialogActionUIModel>?,
        @SerializedName("cancelAction")
        val cancelAction: CustomDialogActionUIModel?,
        @SerializedName("icon")
        val icon: Int? = null,
        @SerializedName("hideCloseButton")
        val hideCloseButton: Boolean = false
) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the item count and the items
                if (parcel.readInt() == 0) null else {
                        // The count was written just before the items; it both sizes the list and
                        // bounds the loop.
                        val size = parcel.readInt()
                        val list = ArrayList<CustomDialogActionUIModel>(size)
                        repeat(size) {
                                // Each call consumes one button's full field sequence, leaving the
                                // parcel positioned at the next button or at the cancel-action
                                // marker.
                                list.add(CustomDialogActionUIModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                },
                if (parcel.readInt() == 0) null else CustomDialogActionUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
        )

        /**
         * Layout written: title, description, buttons marker with count and items, cancel marker
         * with its fields, icon marker with value, then the close-button flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
                if (buttons == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Two buttons give 1, 2 and then both buttons' fields; an empty list gives
                        // 1, 0 and is read back as an empty list, not as null.
                        parcel.writeInt(buttons.size)
                        buttons.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
                if (cancelAction == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        cancelAction.writeToParcel(parcel, flags)
                }
                if (icon == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(icon)
                }


                // The Boolean is never null, so it needs no marker: 1 or 0 here, and any nonzero
                // value reads back as true.
                parcel.writeInt(if (hideCloseButton) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomDialogUIModel> {
                override fun createFromParcel(parcel: Parcel): CustomDialogUIModel {
                        return CustomDialogUIModel(parcel)
                }

                override fun newArray(size: Int): Array<CustomDialogUIModel?> {
                        return arrayOfNulls(size)
                }
        }
}
