/*
 * Holds one nearby hotel as Gson reads it from JSON and carries it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order: id, name,
 * slug, a flagged star rating, a flagged review score, a flagged thumbnail image, the localized
 * score and the address.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.HotelImage
import com.google.gson.annotations.SerializedName

class HotelNearbyHotel(

    @SerializedName("id")
    var hotelId: Int,

    @SerializedName("name")
    var hotelName: String?,

    @SerializedName("slug")
    var slug: String,

    @SerializedName("starRating")
    var starRating: Int?,

    @SerializedName("reviewScore")
    var reviewScore: Double?,

    @SerializedName("thumbnailImage")
    var thumbnailImage: HotelImage?,

    @SerializedName("reviewScoreLocalized")
    var reviewScoreLocalized: String?,

    @SerializedName("address")
    var address: String

) : Parcelable {
    /**
     * Rebuilds an instance from the stream that writeToParcel produced. Each nullable number or
     * image is preceded by an int flag, where 0 means null and no value follows. slug and address
     * are asserted non-null, so a parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else HotelImage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(slug)
        // For example, a rating of 4 writes 1 then 4, and null writes only 0.
        if (starRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.starRating!!)
        }
        if (reviewScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.reviewScore!!)
        }
        if (thumbnailImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image is written inline without a class name, so the reader must call
            // HotelImage.CREATOR directly at this same position.
            thumbnailImage?.writeToParcel(parcel, flags)
        }
        parcel.writeString(reviewScoreLocalized)
        parcel.writeString(address)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<HotelNearbyHotel> {
        override fun createFromParcel(parcel: Parcel): HotelNearbyHotel {
            return HotelNearbyHotel(parcel)
        }

        override fun newArray(size: Int): Array<HotelNearbyHotel?> {
            return arrayOfNulls(size)
        }
    }
}
