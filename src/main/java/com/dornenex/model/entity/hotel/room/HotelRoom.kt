/*
 * Models one room returned for a hotel: its reference, type, offers, information and alert texts,
 * description, images and facilities, which Gson fills from the annotated JSON keys. writeToParcel
 * flattens the room into a Parcel, and CREATOR.createFromParcel rebuilds it by reading the same
 * slots in the same order. Nested types are handled by their own writeToParcel and CREATOR. Each
 * nullable object or list carries a leading 0/1 presence int so that null survives the round trip.
 * The information and alerts lists are non-null string lists and have no flag.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoom(
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("type")
    val type: HotelRoomType?,
    @SerializedName("offers")
    val offers: List<HotelRoomOffer>?,
    @SerializedName("information")
    val information: List<String>,
    @SerializedName("alerts")
    val alerts: List<String>,
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val images: List<HotelRoomImage>?,
    @SerializedName("facilities")
    val facilities: List<HotelRoomFacility>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelRoom> {
        override fun createFromParcel(parcel: Parcel): HotelRoom {
            val reference = parcel.readString()
            // A flag of 0 yields null; any other value means a HotelRoomType follows, and its
            // CREATOR reads it.
            val type = if (parcel.readInt() == 0) null else HotelRoomType.CREATOR.createFromParcel(parcel)
            // Each nullable list is prefixed with a presence flag, then its size
            val offers = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: two offers are written as 1, 2, offer, offer. An empty list is written
                // as 1, 0 and comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<HotelRoomOffer>(size)
                for (index in 0 until size) {
                    list.add(HotelRoomOffer.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // createStringArrayList can return null, but writeStringList on a non-null list never
            // writes the null marker, so these !! assertions fail only on a parcel whose layout
            // does not match.
            val information = parcel.createStringArrayList()!!
            val alerts = parcel.createStringArrayList()!!
            val description = parcel.readString()
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<HotelRoomImage>(size)
                for (index in 0 until size) {
                    list.add(HotelRoomImage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val facilities = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<HotelRoomFacility>(size)
                for (index in 0 until size) {
                    list.add(HotelRoomFacility.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return HotelRoom(reference, type, offers, information, alerts, description, images, facilities)
        }

        override fun newArray(size: Int): Array<HotelRoom?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel exactly: reference, type, offers, information,
     * alerts, description, images, facilities.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(reference)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                type.writeToParcel(parcel, flags)
            }
            if (offers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written after the presence flag so the reader knows how many
                // HotelRoomOffer records follow.
                writeInt(offers.size)
                offers.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeStringList(information)
            writeStringList(alerts)
            writeString(description)
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(images.size)
                images.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (facilities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(facilities.size)
                facilities.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
