/*
 * Holds a local record for one story: its id, update and insert timestamps in milliseconds, and
 * watched and active flags. Gson reads and writes it through the SerializedName keys, and it
 * travels between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: int, long, long, int, int.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.story.StoryItem
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTimeUtils

data class StoryDbModel(
    @SerializedName("storyId")
    val storyId: Int,
    @SerializedName("updateTime")
    val updateTime: Long = 0,
    @SerializedName("insertTime")
    val insertTime: Long = 0,
    @SerializedName("isWatched")
    val isWatched: Boolean = false,
    @SerializedName("isActive")
    val isActive: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storyId)
        parcel.writeLong(updateTime)
        parcel.writeLong(insertTime)
        // Booleans are stored as the ints 1 or 0, and createFromParcel treats any non-zero int as
        // true.
        parcel.writeInt(if (isWatched) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryDbModel> {
            override fun createFromParcel(parcel: Parcel): StoryDbModel {
                // Values are read by position in the order writeToParcel wrote them, so reordering
                // either side shifts every value after it.
                return StoryDbModel(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StoryDbModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both timestamps come from Joda's DateTimeUtils clock, which tests can fix. The flags
         * keep their defaults, so a new record is unwatched and active.
         */
        fun fromStoryItem(storyItem: StoryItem): StoryDbModel {
            return StoryDbModel(storyId = storyItem.id, DateTimeUtils.currentTimeMillis(), DateTimeUtils.currentTimeMillis())
        }
    }
}
