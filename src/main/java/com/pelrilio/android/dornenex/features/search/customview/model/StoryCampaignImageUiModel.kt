/*
 * Pairs an image URL and a shareable flag with an optional button. The button is written inline
 * through its own writeToParcel, behind a 1/0 presence marker. The creator reads the same
 * sequence, so it never tries to read the fields of an absent button.
 */
package com.pelrilio.android.dornenex.features.search.customview.model

import android.os.Parcel
import android.os.Parcelable

data class StoryCampaignImageUiModel(
    val imageUrl: String,
    val isShareable: Boolean,
    val imageButton: StoryCampaignImageButtonUiModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        // Booleans travel as ints, and any nonzero value reads back as true.
        dest.writeInt(if (isShareable) 1 else 0)
        // writeInt returns Unit, not null, so the elvis branch writes 0 only when imageButton
        // itself is null.
        imageButton?.let { model ->
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class StoryCampaignImageUiModelCreator : Parcelable.Creator<StoryCampaignImageUiModel> {
        override fun createFromParcel(parcel: Parcel): StoryCampaignImageUiModel {
            return StoryCampaignImageUiModel(
                imageUrl = parcel.readString()!!,
                isShareable = parcel.readInt() != 0,
                imageButton = if (parcel.readInt() == 0) null else {
                    StoryCampaignImageButtonUiModel.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<StoryCampaignImageUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryCampaignImageUiModel> by StoryCampaignImageUiModelCreator()
}
