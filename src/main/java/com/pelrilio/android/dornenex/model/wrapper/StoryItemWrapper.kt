/*
 * Holds one story entry's id, title, thumbnail, sort order and seen flag, and passes it between
 * Android components as a Parcelable. writeToParcel and the creator use one shared field order.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.os.Parcel
import android.os.Parcelable

class StoryItemWrapper(
    private val storyId: Int,
    val title: String,
    val thumbnail: String,
    private val sortOrder: Int,
    var seen:Boolean
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(storyId)
            writeString(title)
            writeString(thumbnail)
            writeInt(sortOrder)
            // seen is stored as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if(seen) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = StoryItemCreator()

        class StoryItemCreator : Parcelable.Creator<StoryItemWrapper> {

            override fun createFromParcel(parcel: Parcel): StoryItemWrapper {
                with(parcel) {
                    val storyId = readInt()
                    // The !! throws if a null string is read. The writer always stores the
                    // non-null title and thumbnail, so parcels it produced pass.
                    val title = readString()!!
                    val thumbnail = readString()!!
                    val sortOrder = readInt()
                    val seen = readInt() != 0
                    return StoryItemWrapper(storyId, title, thumbnail, sortOrder, seen )
                }
            }

            override fun newArray(size: Int): Array<StoryItemWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
