/*
 * Describes one search filter parsed from JSON by Gson and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens the fields into a fixed sequence, and
 * CREATOR.createFromParcel reads that same sequence back, so the two must change together. Each
 * nullable nested value is preceded by an int marker, 0 for absent and 1 for present, and nested
 * HotelFilterParameterType values go through their own parcel methods.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFilters(

        @SerializedName("title")
        val title: String,

        @SerializedName("name")
        val name: String?,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("items")
        val items: List<HotelFilterParameterType>?,

        @SerializedName("min")
        private val min: HotelFilterParameterType?,

        @SerializedName("max")
        private val max: HotelFilterParameterType?


) : Parcelable {
        /**
         * Writes the four strings first, then items, min and max, each behind a presence marker;
         * createFromParcel consumes exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(name)
                dest.writeString(icon)
                dest.writeString(type)
                // A null list writes only the marker 0, while an empty list writes 1 and then a
                // count of 0, so the two cases stay distinct after reading.
                if(items==null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        dest.writeInt(items.size)
                        items.forEach {
                                it.writeToParcel(dest,flags)
                        }
                }
                if(min==null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        min.writeToParcel(dest,flags)
                }
                if(max==null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        max.writeToParcel(dest,flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HotelFilters> {
                override fun createFromParcel(parcel: Parcel): HotelFilters {
                        return HotelFilters(
                                title = parcel.readString()!!,
                                name = parcel.readString(),
                                icon = parcel.readString()!!,
                                type = parcel.readString()!!,
                                items = if(parcel.readInt()==0)null else {
                                        val filterItems= arrayListOf<HotelFilterParameterType>()
                                        var itemCount=parcel.readInt()
                                        for(i in 0 until itemCount){
                                                filterItems.add(HotelFilterParameterType.CREATOR.createFromParcel(parcel))
                                        }
                                        filterItems
                                },
                                min = if(parcel.readInt()==0)null else {
                                        HotelFilterParameterType.CREATOR.createFromParcel(parcel)
                                },
                                max = if(parcel.readInt()==0)null else {
                                        HotelFilterParameterType.CREATOR.createFromParcel(parcel)
                                }
                        )
                }

                override fun newArray(size: Int): Array<HotelFilters?> {
                        return arrayOfNulls(size)
                }
        }
}
