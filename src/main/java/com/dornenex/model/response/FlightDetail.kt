/*
 * Groups a flight's info block with its segment list. It parcels the info first, then a segment
 * count, then each segment, and createFromParcel reads them back in that same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetail(
        @SerializedName("infos") private val infos: InfosDetail,
        @SerializedName("segments") private val segments: List<SegmentDetail>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        infos.writeToParcel(dest, flags)
        // The count goes ahead of the items because the reader needs it to know how many segments
        // to rebuild. An empty list writes 0 and reads back as an empty list.
        dest.writeInt(segments.size)
        segments.forEach { it.writeToParcel(dest, flags) }
    }


    companion object CREATOR : Parcelable.Creator<FlightDetail> {
        override fun createFromParcel(parcel: Parcel): FlightDetail {
            // The info must be read before the count to keep the read position aligned with what
            // writeToParcel wrote.
            val infos = InfosDetail.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            val list = mutableListOf<SegmentDetail>()
            for (i in 0 until count) {
                val segment = SegmentDetail.CREATOR.createFromParcel(parcel)
                list.add(segment)
            }
            return FlightDetail(infos, list)
        }

        override fun newArray(size: Int): Array<FlightDetail?> {
            return arrayOfNulls(size)
        }
    }
}
