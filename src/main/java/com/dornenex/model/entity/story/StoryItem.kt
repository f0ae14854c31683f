/*
 * Models a story with its list of media items and four optional values, mapped from JSON by Gson
 * and sent between components as a Parcelable. writeToParcel writes the scalars, then the media
 * count, then each StoryMediaItem inline through its own writeToParcel. After that come the
 * nullable fields as presence-flagged pairs. createFromParcel mirrors this exactly: it reads the
 * count and calls StoryMediaItem.createFromParcel that many times on the same parcel. Any change
 * to either side's order, or to StoryMediaItem's layout, shifts every later read.
 */
package com.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StoryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("prio") val prio: Int,
    @SerializedName("medias") var medias: ArrayList<StoryMediaItem>,
    @SerializedName("isWatched") var isWatched: Boolean?,
    @SerializedName("isActive") var isActive: Boolean?,
    @SerializedName("updateTime") var updateTime: Long?,
    @SerializedName("insertTime") var insertTime: Long?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            val id = parcel.readInt()
            val title = parcel.readString()
            val thumbnail = parcel.readString()
            val prio = parcel.readInt()
            // The count written by writeToParcel tells how many nested media records follow. A
            // count of 0 gives an empty list.
            val mediasCount = parcel.readInt()
            val medias = arrayListOf<StoryMediaItem>().apply {
                (0 until mediasCount).forEach {
                    // Each media is read in place from the shared parcel, so it consumes exactly
                    // the ints and strings that its writeToParcel produced.
                    this.add(StoryMediaItem.createFromParcel(parcel))
                }
            }

            var isWatched : Boolean? = null
            // A flag of 0 means the value was null and nothing follows it. For example, isWatched
            // = false is written as 1 then 0 and reads back as false, while null is a single 0.
            if (parcel.readInt() != 0) {
                isWatched = parcel.readInt() != 0
            }
            var isActive : Boolean? = null
            if (parcel.readInt() != 0) {
                isActive = parcel.readInt() != 0
            }
            var updateTime : Long? = null
            if (parcel.readInt() != 0) {
                // Times take a long slot, not an int, after their flag.
                updateTime = parcel.readLong()
            }

            var insertTime : Long? = null
            if (parcel.readInt() != 0) {
                insertTime = parcel.readLong()
            }


            return StoryItem(
                id = id,
                title = title!!,
                thumbnail = thumbnail!!,
                prio = prio,
                medias = medias,
                isWatched = isWatched,
                isActive = isActive,
                updateTime = updateTime,
                insertTime = insertTime
            )

        }

        override fun newArray(p0: Int): Array<StoryItem?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(id)
        p0.writeString(title)
        p0.writeString(thumbnail)
        p0.writeInt(prio)
        // Writing the size first lets the reader know where the media list ends.
        p0.writeInt(medias.size)
        medias.forEach {
            it.writeToParcel(p0, p1)
        }
        // Each nullable value is preceded by a flag telling whether it is present
        if (isWatched != null) {
            p0.writeInt(1)
            // isWatched is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and !! unwraps it instead.
            p0.writeInt(if(isWatched!!) 1 else 0)
        } else{
            p0.writeInt(0)
        }

        if (isActive != null) {
            p0.writeInt(1)
            p0.writeInt(if(isActive!!) 1 else 0)
        } else{
            p0.writeInt(0)
        }
        if (updateTime != null) {
            p0.writeInt(1)
            p0.writeLong(updateTime!!)
        } else{
            p0.writeInt(0)
        }

        if (insertTime != null) {
            p0.writeInt(1)
            p0.writeLong(insertTime!!)
        } else{
            p0.writeInt(0)
        }
    }
}
