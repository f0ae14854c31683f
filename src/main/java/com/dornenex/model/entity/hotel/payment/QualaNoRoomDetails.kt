/*
 * Holds a room count and a nullable list of QualaNoRoom as a Parcelable. Each room writes its own
 * nested travellers, so one parcel holds the whole room and traveller tree in depth-first order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoRoomDetails(
    @SerializedName("roomCount")
    private val roomCount: Int = 0,
    @SerializedName("rooms")
    val rooms: List<QualaNoRoom>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // roomCount is written as it stands and is never compared with rooms.size, so the two
        // values can differ after a round trip just as they did before.
        dest.writeInt(roomCount)
        if (rooms == null) {
            dest.writeInt(0)
            // Rooms are the last field, so a null list ends the parcel data for this object after
            // its 0 flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(rooms.size)
        for (room in rooms) {
            room.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoRoomDetails> {
        override fun createFromParcel(parcel: Parcel): QualaNoRoomDetails {
            val roomCount = parcel.readInt()
            val rooms = if (parcel.readInt() == 0) {
                null
            } else {
                // Reads the element count, then that many rooms. Each room consumes its own name,
                // flag and travellers from the same parcel before the next room starts.
                val size = parcel.readInt()
                val list = ArrayList<QualaNoRoom>(size)
                repeat(size) {
                    list.add(QualaNoRoom.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return QualaNoRoomDetails(roomCount, rooms)
        }

        override fun newArray(size: Int): Array<QualaNoRoomDetails?> {
            return arrayOfNulls(size)
        }
    }

}
