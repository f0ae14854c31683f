/*
 * Holds a room name and a nullable traveller list as a Parcelable. The list is written as a flag,
 * a count, and then each traveller in order. createFromParcel rebuilds it by reading back exactly
 * that many QualaNoTraveller entries.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoRoom(
    @SerializedName("roomName")
    val roomName: String? = null,
    @SerializedName("travellers")
    val travellers: List<QualaNoTraveller>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomName)
        if (travellers == null) {
            dest.writeInt(0)
            // Returning early here is only correct while travellers is the last field written.
            return
        }
        dest.writeInt(1)
        // The count goes before the elements so the reader knows how many to read. Two travellers
        // write 1, 2, then both entries. An empty list writes 1, 0 and comes back empty, not null.
        dest.writeInt(travellers.size)
        for (traveller in travellers) {
            traveller.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoRoom> {
        override fun createFromParcel(parcel: Parcel): QualaNoRoom {
            val roomName = parcel.readString()
            val travellers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized to the written count, so adding the entries causes no
                // regrowth.
                val list = ArrayList<QualaNoTraveller>(size)
                repeat(size) {
                    list.add(QualaNoTraveller.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return QualaNoRoom(roomName, travellers)
        }

        override fun newArray(size: Int): Array<QualaNoRoom?> {
            return arrayOfNulls(size)
        }
    }

}
