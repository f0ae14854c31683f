/*
 * Carries one popular-hotel entry that Gson fills from JSON through the @SerializedName keys, and
 * lets it be passed between Android components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the sixteen fields in the same order.
 * CREATOR is the entry point Android uses to rebuild instances, and PopularHotels calls it for
 * each list element. The nullable location and review count are written behind an int presence
 * flag, while strings go through the Parcel's own string handling.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PopularHotelItem(

    @SerializedName("id")
    val hotelId: Int = 0,

    @SerializedName("name")
    val hotelName: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("town")
    val town: String? = null,

    @SerializedName("subTown")
    val subTown: String? = null,

    @SerializedName("countryName")
    val countryName: String? = null,

    @SerializedName("ratingGeneral")
    val ratingGeneral: Double = 0.0,

    @SerializedName("ratingGeneralText")
    val ratingGeneralText: String? = null,

    @SerializedName("minPrice")
    val minPrice: Double = 0.0,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("location")
    val location: HotelLocation? = null,

    @SerializedName("reviewCount")
    val reviewCount: Int? = 0,

    @SerializedName("distanceFromCenter")
    val distanceFromCenter: String? = null

) : Parcelable {
    /**
     * Rebuilds an item by reading values by position, in exactly the order writeToParcel wrote
     * them. The two flag reads decide whether a location or a review count follows. Adding or
     * reordering a field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HotelLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(description)
        parcel.writeString(slug)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(town)
        parcel.writeString(subTown)
        parcel.writeString(countryName)
        parcel.writeDouble(ratingGeneral)
        parcel.writeString(ratingGeneralText)
        parcel.writeDouble(minPrice)
        parcel.writeString(imageUrl)
        // A 0 flag means no location data follows. A 1 flag means HotelLocation's own writer
        // appends its fields, which HotelLocation.CREATOR reads back in the constructor.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // The nullable Int uses the same flag scheme: a review count of 12 is written as 1 then
        // 12, and null as a lone 0.
        if (reviewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewCount)
        }
        parcel.writeString(distanceFromCenter)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Uses the JSON field names rather than the property names
    override fun toString(): String {
        return "PopularHotelItem(id=$hotelId, name=$hotelName, description=$description, slug=$slug, address=$address" +
            ", city=$city, town=$town, subTown=$subTown, countryName=$countryName, ratingGeneral=$ratingGeneral" +
            ", ratingGeneralText=$ratingGeneralText, minPrice=$minPrice, imageUrl=$imageUrl, location=$location" +
            ", reviewCount=$reviewCount, distanceFromCenter=$distanceFromCenter)"
    }

    /**
     * Named CREATOR so that Android finds this Parcelable.Creator when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<PopularHotelItem> {
        override fun createFromParcel(parcel: Parcel): PopularHotelItem {
            return PopularHotelItem(parcel)
        }

        override fun newArray(size: Int): Array<PopularHotelItem?> {
            return arrayOfNulls(size)
        }
    }

}
