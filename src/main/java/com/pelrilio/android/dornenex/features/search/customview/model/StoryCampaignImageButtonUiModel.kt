/*
 * Holds a button's deeplink, label and two colour strings, and writes them to a parcel as four
 * strings in declaration order. The nested creator reads them back in that same order.
 * StoryCampaignImageUiModel embeds this model by calling these methods directly, so its fields sit
 * inline in the outer parcel.
 */
package com.pelrilio.android.dornenex.features.search.customview.model

import android.os.Parcel
import android.os.Parcelable

data class StoryCampaignImageButtonUiModel(
    val deeplink: String?,
    val text: String,
    val textColor: String,
    val backgroundColor: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(text)
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
    }

    class StoryCampaignImageButtonUiModelCreator : Parcelable.Creator<StoryCampaignImageButtonUiModel> {
        override fun createFromParcel(parcel: Parcel): StoryCampaignImageButtonUiModel {
            return StoryCampaignImageButtonUiModel(
                deeplink = parcel.readString(),
                text = parcel.readString()!!,
                textColor = parcel.readString()!!,
                backgroundColor = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoryCampaignImageButtonUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryCampaignImageButtonUiModel> by StoryCampaignImageButtonUiModelCreator()
}
