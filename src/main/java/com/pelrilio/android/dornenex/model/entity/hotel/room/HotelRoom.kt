/*
 * Describes one room parsed from JSON by Gson, including a nested type, offers, images and
 * facilities, and flattens that whole tree into a Parcel. Each nullable nested value is prefixed
 * with an int marker, 0 for null and 1 for present. Each list of objects is written as a count
 * followed by every element through that element's own writeToParcel. createFromParcel must read
 * the same markers, counts and fields in exactly the order writeToParcel emits them, or every
 * later read is misaligned.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoom (

        @SerializedName("reference")
        private val reference : String?,

        @SerializedName("type")
        val roomType : HotelRoomType?,

        @SerializedName("offers")
        val offers : List<HotelRoomOffer>?,

        @SerializedName("information")
        private val information : List<String>,

        @SerializedName("alerts")
        private val alerts : List<String>,

        @SerializedName("description")
        private val description : String?,

        @SerializedName("images")
        val images : List<HotelRoomImage>?,

        @SerializedName("facilities")
        val roomFacilities : List<HotelRoomFacility>) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoom> = object : Parcelable.Creator<HotelRoom> {

                        override fun createFromParcel(source: Parcel): HotelRoom {

                                // Each `source.readInt() == 0` consumes a presence marker, and
                                // when the marker is 1 the next int is the list size. Example:
                                // offers written as 1, 2 and then two offers rebuild a two-element
                                // list, while a bare 0 yields null and no count is read.
                                return HotelRoom(
                                    source.readString(),
                                    if (source.readInt() == 0) null else HotelRoomType.CREATOR.createFromParcel(source),
                                    if (source.readInt() == 0) null else arrayListOf<HotelRoomOffer>().apply { repeat(source.readInt()) { this.plusAssign(HotelRoomOffer.CREATOR.createFromParcel(source)) } },
                                    source.createStringArrayList(),
                                    source.createStringArrayList(),
                                    source.readString(),
                                    if (source.readInt() == 0) null else arrayListOf<HotelRoomImage>().apply { repeat(source.readInt()) { this.plusAssign(HotelRoomImage.CREATOR.createFromParcel(source)) } },
                                    arrayListOf<HotelRoomFacility>().apply { repeat(source.readInt()) { this.plusAssign(HotelRoomFacility.CREATOR.createFromParcel(source)) } })
                        }

                        override fun newArray(size: Int): Array<HotelRoom?> {

                                return arrayOfNulls(size)
                        }

                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(reference)
                if (roomType == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        roomType.writeToParcel(dest, flags)
                }
                // The marker comes before the size so a null list and an empty list stay distinct:
                // null writes just 0, while an empty list writes 1 and then 0.
                if (offers == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(offers.size)
                        offers.forEach {
                                it.writeToParcel(dest, flags)
                        }
                }
                dest.writeStringList(information)
                dest.writeStringList(alerts)
                dest.writeString(description)
                if (images == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeInt(images.size)
                        images.forEach{
                                it.writeToParcel(dest, flags)
                        }
                }
                // roomFacilities is non-null, so no marker is written here, only the count, and
                // the reader reads that count directly.
                dest.writeInt(roomFacilities.size)
                roomFacilities.forEach {
                        it.writeToParcel(dest, flags)
                }

        }

}
