/*
 * Holds one hotel as prepared for display, with text helpers for rating, review count and place,
 * and hand-written Parcelable support so it can be put into a Bundle or Intent. writeToParcel
 * flattens every field in a fixed order, and HotelLocation and HotelSearchParameters are nested
 * inline. CREATOR.createFromParcel reads the fields back in that same order. Any field that is
 * added, removed or moved must change at the same position in both methods, or every later read
 * shifts and returns wrong values or fails.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

data class HotelDisplayItem(
    val id: Int,
    val name: String,
    val description: String? = null,
    val slug: String? = null,
    val address: String? = null,
    val city: String? = null,
    val town: String? = null,
    val subTown: String? = null,
    val countryName: String? = null,
    val ratingGeneral: Double? = null,
    val ratingGeneralText: String? = null,
    val minPrice: Double? = null,
    val imageUrl: String? = null,
    val location: HotelLocation? = null,
    val reviewCount: Int = 0,
    val distanceFromCenter: Double? = null,
    val distanceTitle: String? = null,
    val starRating: Int? = null,
    val checkInTime: String? = null,
    val checkOutTime: String? = null,
    val isTheme: Boolean = false,
    var hotelSearchParameter: HotelSearchParameters? = null
) : Parcelable {

    /**
     * Returns ratingGeneral with one decimal, or an empty string when it is null. Formatting uses
     * the default locale, so a comma decimal separator is turned into a dot: under a comma locale,
     * 8.46 becomes "8,5" and then "8.5".
     */
    fun getFormattedRating(): String {
        return ratingGeneral?.let { "%.1f".format(it).replace(",", ".") } ?: ""
    }

    fun getReviewCountText(): String {
        // Puts the count in front of a fixed word, so 0 gives "0 yorum".
        return "$reviewCount yorum"
    }

    /**
     * Joins city and town with a comma only when town is non-empty. City "A" with town "B" gives
     * "A, B", and a null city with town "B" gives ", B". A null or empty town leaves just the
     * city, or an empty string.
     */
    fun getCityTown(): String {
        return if (!town.isNullOrEmpty()) {
            "${city ?: ""}, $town"
        } else {
            city ?: ""
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    // Nullable values are preceded by a marker int: 0 for null, 1 for a following value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(slug)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(town)
        parcel.writeString(subTown)
        parcel.writeString(countryName)
        if (ratingGeneral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingGeneral)
        }
        parcel.writeString(ratingGeneralText)
        if (minPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minPrice)
        }
        parcel.writeString(imageUrl)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the location's fields inline without a class name, which is why the reader
            // calls HotelLocation.CREATOR directly.
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(reviewCount)
        if (distanceFromCenter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceFromCenter)
        }
        parcel.writeString(distanceTitle)
        if (starRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starRating)
        }
        parcel.writeString(checkInTime)
        parcel.writeString(checkOutTime)
        // The Boolean is written as an int, 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isTheme) 1 else 0)
        // Copied to a local because a var property cannot be smart-cast to non-null.
        val searchParameters = hotelSearchParameter
        if (searchParameters == null) {
            parcel.writeInt(0)
            // Returning here is sound only while this remains the last field written.
            return
        }
        parcel.writeInt(1)
        searchParameters.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HotelDisplayItem> {
        override fun createFromParcel(parcel: Parcel): HotelDisplayItem {
            // Kotlin evaluates these named arguments in the order written, so this order, not the
            // constructor's, must match writeToParcel. The !! on name holds for parcels made by
            // writeToParcel, which writes a non-null String.
            return HotelDisplayItem(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                description = parcel.readString(),
                slug = parcel.readString(),
                address = parcel.readString(),
                city = parcel.readString(),
                town = parcel.readString(),
                subTown = parcel.readString(),
                countryName = parcel.readString(),
                ratingGeneral = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ratingGeneralText = parcel.readString(),
                minPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                imageUrl = parcel.readString(),
                location = if (parcel.readInt() == 0) null else HotelLocation.CREATOR.createFromParcel(parcel),
                reviewCount = parcel.readInt(),
                distanceFromCenter = if (parcel.readInt() == 0) null else parcel.readDouble(),
                distanceTitle = parcel.readString(),
                starRating = if (parcel.readInt() == 0) null else parcel.readInt(),
                checkInTime = parcel.readString(),
                checkOutTime = parcel.readString(),
                isTheme = parcel.readInt() != 0,
                hotelSearchParameter = if (parcel.readInt() == 0) null
                else HotelSearchParameters.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotelDisplayItem?> {
            return arrayOfNulls(size)
        }
    }
}
