/*
 * Carries a list of tab metadata and an optional selected tab type across Android parcels.
 * writeToParcel emits the tab count, then each tab through its own writeToParcel, then the flagged
 * selectedType. The nested creator reads that same sequence back, handing each tab to
 * TabMetaDataUiModel.CREATOR, and the companion CREATOR delegates to it. For two tabs with
 * selectedType 3, the stream is 2, tab, tab, 1, 3.
 */
package com.pelrilio.android.dornenex.features.search.customview.model

import android.os.Parcel
import android.os.Parcelable

data class PromotedTabMetaDataUiModel(
    val list: List<TabMetaDataUiModel>,
    val selectedType: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        // Presence flag (1) followed by the value, or a single 0 when absent
        dest.writeInt(
            selectedType?.let {
                dest.writeInt(1)
                selectedType
            }
            ?: 0
        )
    }

    class PromotedTabMetaDataUiModelCreator : Parcelable.Creator<PromotedTabMetaDataUiModel> {
        override fun createFromParcel(parcel: Parcel): PromotedTabMetaDataUiModel {
            val tempTabs = mutableListOf<TabMetaDataUiModel>()

            repeat(parcel.readInt()) {
                tempTabs.add(TabMetaDataUiModel.CREATOR.createFromParcel(parcel))
            }

            // The flag is read first, so a selectedType that is present with value 0 still comes
            // back as 0 rather than null.
            val selectedTabType = if (parcel.readInt() == 0) null else parcel.readInt()

            return PromotedTabMetaDataUiModel(
                list = tempTabs,
                selectedType = selectedTabType
            )
        }

        override fun newArray(size: Int): Array<PromotedTabMetaDataUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromotedTabMetaDataUiModel> by PromotedTabMetaDataUiModelCreator()
}
