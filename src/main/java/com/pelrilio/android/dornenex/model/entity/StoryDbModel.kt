/*
 * Stores per-story bookkeeping for local persistence: which story, when it was inserted and
 * updated, and whether it was watched or is active, with Gson keys named by the annotations.
 * fromStoryItem builds a fresh record from a StoryItem. The Parcelable pair writes and reads the
 * five fields in one fixed order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.story.StoryItem
import org.joda.time.e_2

data class StoryDbModel(
    @SerializedName("storyId") var storyId: Int,
    @SerializedName("updateTime") var updateTime: Long = 0L,
    @SerializedName("insertTime") var insertTime: Long = 0L,
    @SerializedName("isWatched") var isWatched: Boolean = false,
    @SerializedName("isActive") var isActive: Boolean = true
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel exactly, because a Parcel carries no field names;
     * booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storyId)
        out.writeLong(updateTime)
        out.writeLong(insertTime)
        out.writeInt(if (isWatched) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)
    }

    companion object {

        fun fromStoryItem(storyItem: StoryItem): StoryDbModel {
            // Both timestamps come from e_2.b(), isWatched starts false, and isActive keeps its
            // default of true.
            return StoryDbModel(
                storyId = storyItem.storyId,
                updateTime = e_2.b(),
                insertTime = e_2.b(),
                isWatched = false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoryDbModel> = object :
            Parcelable.Creator<StoryDbModel> {
            override fun createFromParcel(input: Parcel): StoryDbModel {
                val storyId = input.readInt()
                val updateTime = input.readLong()
                val insertTime = input.readLong()
                // Any nonzero int reads as true, matching the 1 or 0 written in writeToParcel.
                val isWatched = input.readInt() != 0
                val isActive = input.readInt() != 0

                return StoryDbModel(
                    storyId = storyId,
                    updateTime = updateTime,
                    insertTime = insertTime,
                    isWatched = isWatched,
                    isActive = isActive
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<StoryDbModel?>(size)
        }
    }
}
