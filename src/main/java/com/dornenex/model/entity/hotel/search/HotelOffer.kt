/*
 * Wraps a set of hotel search results with its totalCount and availableCount, parsed by Gson and
 * sent as a Parcelable. The hotel list is written as a length prefix followed by each Hotel's own
 * parcel data, and the creator reads the whole list back before the two counts.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelOffer(
        
        @SerializedName("hotels")
        val hotels: List<Hotel>,
        
        @SerializedName("totalCount")
        private val totalCount: Int,
        
        @SerializedName("availableCount")
        private val availableCount: Int


): Parcelable{
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(hotels.size)
                hotels.forEach {
                        it.writeToParcel(dest,flags)
                }
                dest.writeInt(totalCount)
                dest.writeInt(availableCount)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HotelOffer> {
                override fun createFromParcel(parcel: Parcel): HotelOffer {
                        // The count must be read first. With three hotels the parcel holds 3, then
                        // three Hotel records, then totalCount and availableCount, so reading the
                        // counts any earlier would misalign every value.
                        val hotelCount= parcel.readInt()
                        val hotels= arrayListOf<Hotel>()
                        for(i in 0 until hotelCount){
                                hotels.add(Hotel.CREATOR.createFromParcel(parcel))
                        }
                        return HotelOffer(
                                hotels = hotels,
                                totalCount = parcel.readInt(),
                                availableCount = parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<HotelOffer?> {
                        return arrayOfNulls(size)
                }
        }
}
