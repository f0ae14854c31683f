/*
 * Holds one story entry's id, title, thumbnail, sort order and viewed flag, and carries all five
 * through a Parcel in a fixed order that the creator reads back in the same order.
 */
package com.pelrilio.android.dornenex.model.dto

import android.os.Parcel
import android.os.Parcelable

class StoryItemWrapper(
    private val storyId: Int,
    val title: String,
    val thumbnail: String,
    private val sortOrder: Int,
    var isViewed: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(storyId)
            writeString(title)
            writeString(thumbnail)
            writeInt(sortOrder)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
            // any non-zero value meaning true.
            writeInt(if(isViewed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class StoryItemWrapperCreator : Parcelable.Creator<StoryItemWrapper> {
        override fun createFromParcel(source: Parcel): StoryItemWrapper {
            return with(source) {
                // Arguments follow the write order; readString()!! throws a NullPointerException
                // if a null string is read where a title or thumbnail is expected.
                StoryItemWrapper(readInt(), readString()!!, readString()!!, readInt(), readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<StoryItemWrapper?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItemWrapper> =
            StoryItemWrapperCreator()
    }
}
