/*
 * Describes one tab: a key, a numeric type, a title, and optional order and styling values, all
 * written to a parcel field by field. Parcel is a positional stream with no field names, so
 * writeToParcel and the creator must keep an identical field order. PromotedTabMetaDataUiModel
 * places several of these back to back in one parcel.
 */
package com.pelrilio.android.dornenex.features.search.customview.model

import android.os.Parcel
import android.os.Parcelable

data class TabMetaDataUiModel(
    val key: String,
    val type: Int,
    val title: String,
    val order: Int?,
    val background: String?,
    val backgroundType: String?,
    val labelBgColor: String?,
    val tabColor : List<String>?,
    val tabIcon : String?,
    val lottie: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(type)
        dest.writeString(title)
        // Presence flag (1) followed by the value, or a single 0 when absent
        dest.writeInt(
            order?.let {
                dest.writeInt(1)
                order
            } ?: 0
        )
        dest.writeString(background)
        dest.writeString(backgroundType)
        dest.writeString(labelBgColor)
        // A null tabColor is written as length -1, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(tabColor)
        dest.writeString(tabIcon)
        dest.writeString(lottie)
    }

    class TabMetaDataUiModelCreator : Parcelable.Creator<TabMetaDataUiModel> {
        override fun createFromParcel(parcel: Parcel): TabMetaDataUiModel {
            // key and title are asserted non-null, so reading a null for either one throws.
            return TabMetaDataUiModel(
                key = parcel.readString()!!,
                type = parcel.readInt(),
                title = parcel.readString()!!,
                order = if (parcel.readInt() != 0) parcel.readInt() else null,
                background = parcel.readString(),
                backgroundType = parcel.readString(),
                labelBgColor = parcel.readString(),
                tabColor = parcel.createStringArrayList(),
                tabIcon = parcel.readString(),
                lottie = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TabMetaDataUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<TabMetaDataUiModel> by TabMetaDataUiModelCreator()
}
