/*
 * Carries a hotel id, two date strings, a rooms string and an optional funnel id. Gson maps them
 * under the annotated keys, and they can be passed between Android components as a Parcelable.
 * Values are written and read in one fixed order. equals, hashCode and toString each use every
 * field, so two instances with equal field values count as equal and print alike.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelOffersRequest(

    @SerializedName("hotelId")
    private val hotelId : Int,

    @SerializedName("checkInDate")
    private val checkInDate : String,

    @SerializedName("checkOutDate")
    private val checkOutDate : String,

    @SerializedName("rooms")
    private val rooms : String,

    @SerializedName("funnelId")
    private val funnelId : String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelOffersRequest> = object : Parcelable.Creator<HotelOffersRequest> {

            override fun createFromParcel(source: Parcel): HotelOffersRequest {

                // Order matches writeToParcel: the int first, then the four strings; funnelId can
                // come back null because writeString accepts null.
                return HotelOffersRequest(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelOffersRequest?> {

                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(hotelId)
        dest.writeString(checkInDate)
        dest.writeString(checkOutDate)
        dest.writeString(rooms)
        dest.writeString(funnelId)
    }

    /**
     * Compares every field by value; funnelId is nullable, and Kotlin's != treats two nulls as
     * equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is HotelOffersRequest) return false

        if (hotelId != other.hotelId) return false
        if (checkInDate != other.checkInDate) return false
        if (checkOutDate != other.checkOutDate) return false
        if (rooms != other.rooms) return false
        if (funnelId != other.funnelId) return false

        return true
    }

    override fun hashCode(): Int {

        // Starts from hotelId and folds in each later field with the multiplier 31, and a null
        // funnelId adds 0. Example: hotelId 2 gives 31 * 2 = 62 plus checkInDate's hash at the
        // next step.
        var result = hotelId
        result = 31 * result + checkInDate.hashCode()
        result = 31 * result + checkOutDate.hashCode()
        result = 31 * result + rooms.hashCode()
        result = 31 * result + (funnelId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        return "HotelOffersRequest(hotelId=$hotelId, checkInDate=$checkInDate, checkOutDate=$checkOutDate, rooms=$rooms, funnelId=$funnelId)"
    }

}
