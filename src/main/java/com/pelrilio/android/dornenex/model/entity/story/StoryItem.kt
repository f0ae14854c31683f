/*
 * Models one story: its id, title, thumbnail, priority, list of StoryMediaItem entries, and
 * optional watched, active and timestamp values. Parceling writes the media list inline as a count
 * followed by each item's own fields, and puts a 0/1 presence marker before every nullable value.
 * createFromParcel walks the same layout in the same order, so the two methods must change
 * together.
 */
package com.pelrilio.android.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StoryItem(
        @SerializedName("id")
        val storyId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("prio")
        val priority: Int,
        @SerializedName("medias")
        var medias: ArrayList<StoryMediaItem>,
        @SerializedName("isWatched")
        var watched: Boolean?,
        @SerializedName("isActive")
        var active: Boolean?,
        @SerializedName("updateTime")
        var updateTime: Long?,
        @SerializedName("insertTime")
        var insertTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storyId)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeInt(priority)
        // The count tells createFromParcel how many StoryMediaItem records follow. For example,
        // two medias write 2 and then both items' fields back to back.
        parcel.writeInt(medias.size)
        // map is used only for its side effect: each item writes directly into the same parcel,
        // with no length header of its own.
        medias.map { it.writeToParcel(parcel, flags) }
        // A marker of 0 means null, and no value follows it. A marker of 1 is followed by the
        // value, so a true watched writes 1, 1 and a false one writes 1, 0.
        if (watched == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (watched!!) 1 else 0)
        }
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        }
        // Timestamps put a long after the marker, so a present value adds one int plus one long.
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        if (insertTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(insertTime!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            val storyId = parcel.readInt()
            val title = parcel.readString()!!
            val thumbnail = parcel.readString()!!
            val priority = parcel.readInt()
            val mediaSize = parcel.readInt()
            // Capacity is preset to the count just read, and each StoryMediaItem is rebuilt in
            // turn from the parcel's current position.
            val medias = ArrayList<StoryMediaItem>(mediaSize)
            repeat(mediaSize) {
                medias.add(StoryMediaItem.CREATOR.createFromParcel(parcel))
            }
            // Reading the marker first decides whether a second int exists; skipping it would
            // misalign every field after it.
            val isWatched = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val isActive = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val updateTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            val insertTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            return StoryItem(storyId, title, thumbnail, priority, medias, isWatched, isActive, updateTime, insertTime)
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
