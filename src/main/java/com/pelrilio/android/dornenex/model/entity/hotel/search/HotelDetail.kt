/*
 * Carries a hotel's full detail record, parsed from JSON by Gson field names, and flattens it into
 * a Parcel by hand. writeToParcel and HotelDetailCreator.createFromParcel share one fixed layout.
 * Each field is written and read at the same position. Nested types are written inline through
 * their own writeToParcel and rebuilt through their CREATOR. Nullable non-string values carry an
 * int presence flag before the value. Adding, removing or reordering a field must change both
 * methods identically, or every later read shifts.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelAddress
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelCoordinate

class HotelDetail (
        @SerializedName("slug")
        val slug: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("address")
        val address: HotelAddress?,
        @SerializedName("coordinate")
        val coordinate: HotelCoordinate?,
        @SerializedName("hotelInfoDescription")
        val hotelInfoDescription: String?,
        @SerializedName("suitabilities")
        val suitabilities: List<HotelSuitability>?,
        @SerializedName("extra")
        val extra: HotelSearchExtra?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("starRating")
        val starRating: Int?,
        @SerializedName("reviewScore")
        val reviewScore: Double?,
        @SerializedName("reviewScoreLocalized")
        val reviewScoreLocalized: String?,
        @SerializedName("domestic")
        val isDomestic: Boolean,
        @SerializedName("cityCenterPointDistance")
        val cityCenterPointDistance: Double?,
        @SerializedName("cityCenterPointDistanceName")
        val cityCenterPointDistanceName: String?,
        @SerializedName("covidInfo")
        val covidInfo: HotelCovidInfo?,
        @SerializedName("covidInfoStableText")
        val covidInfoStableText: String?,
        @SerializedName("covidInfoStableTitle")
        val covidInfoStableTitle: String?,
        @SerializedName("covidInfoTitle")
        val covidInfoTitle: String?,
        @SerializedName("covidIcon")
        val covidIcon: String?,
        @SerializedName("hotelAutocompleteIcon")
        val hotelAutocompleteIcon: String?,
        @SerializedName("locationDistance")
        val locationDistance: String?
) : Parcelable {
    override fun describeContents() = 0
    // Strings need no flag because Parcel.writeString accepts null and readString returns it; only
    // objects, lists and numbers get the 0/1 prefix.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(description)

        // Nullable values are preceded by a 0/1 presence flag
        out.writeInt(if (address == null) 0 else 1)
        address?.writeToParcel(out, flags)

        out.writeInt(if (coordinate == null) 0 else 1)
        coordinate?.writeToParcel(out, flags)

        out.writeString(hotelInfoDescription)

        // A non-null list is written as the flag, then the element count, then each element
        // inline. A null list writes only the 0 flag. An empty list writes 1 followed by a count
        // of 0.
        out.writeInt(if (suitabilities == null) 0 else 1)
        if (suitabilities != null) {
            out.writeInt(suitabilities.size)
            for (suitability in suitabilities)
                suitability.writeToParcel(out, flags)
        }

        out.writeInt(if (extra == null) 0 else 1)
        extra?.writeToParcel(out, flags)

        out.writeString(name)

        // For example, a starRating of 4 writes the ints 1 and 4, while null writes a single 0, so
        // the reader must consume the flag before deciding whether to read a value.
        out.writeInt(if (starRating == null) 0 else 1)
        if (starRating != null)
            out.writeInt(starRating)

        out.writeInt(if (reviewScore == null) 0 else 1)
        if (reviewScore != null)
            reviewScore.let { out.writeDouble(it) }

        out.writeString(reviewScoreLocalized)

        // The non-null Boolean is stored as an int with no presence flag, and the reader turns any
        // nonzero int back into true.
        out.writeInt(if (isDomestic) 1 else 0)

        out.writeInt(if (cityCenterPointDistance == null) 0 else 1)
        cityCenterPointDistance?.let { out.writeDouble(it) }

        out.writeString(cityCenterPointDistanceName)

        // covidInfo is written inline through its own writeToParcel, so its three strings follow
        // the flag directly.
        out.writeInt(if (covidInfo == null) 0 else 1)
        covidInfo?.writeToParcel(out, flags)

        out.writeString(covidInfoStableText)
        out.writeString(covidInfoStableTitle)
        out.writeString(covidInfoTitle)
        out.writeString(covidIcon)
        out.writeString(hotelAutocompleteIcon)
        out.writeString(locationDistance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetail> = HotelDetailCreator()
    }
}

class HotelDetailCreator: Parcelable.Creator<HotelDetail> {
    override fun createFromParcel(parcel: Parcel): HotelDetail {
        // Named arguments are evaluated in the order they appear here, which makes the parcel
        // reads follow the write order. Slug uses !! because it is always written from a non-null
        // value.
        return HotelDetail(
                slug = parcel.readString()!!,
                description = parcel.readString(),
                address = if (parcel.readInt() == 0) null else HotelAddress.CREATOR.createFromParcel(parcel),
                coordinate = if (parcel.readInt() == 0) null else HotelCoordinate.CREATOR.createFromParcel(parcel),
                hotelInfoDescription = parcel.readString(),
                suitabilities = if (parcel.readInt() == 0) null else parcel.run{
                    // Reads the count written after the presence flag, then builds exactly that
                    // many elements, each reading its own inline data. A count of 0 yields an
                    // empty list rather than null.
                    val size = readInt()
                    val array = ArrayList<HotelSuitability>(size)
                    for (i in 0 until size)
                        array.add(HotelSuitability.CREATOR.createFromParcel(parcel))
                    return@run array
                },
                extra = if (parcel.readInt() == 0) null else HotelSearchExtra.CREATOR.createFromParcel(parcel),
                name = parcel.readString(),
                starRating = if (parcel.readInt() == 0) null else parcel.readInt(),
                reviewScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                reviewScoreLocalized = parcel.readString(),
                isDomestic = parcel.readInt() != 0,
                cityCenterPointDistance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                cityCenterPointDistanceName = parcel.readString(),
                covidInfo = if (parcel.readInt() == 0) null else HotelCovidInfo.CREATOR.createFromParcel(parcel),
                covidInfoStableText = parcel.readString(),
                covidInfoStableTitle = parcel.readString(),
                covidInfoTitle = parcel.readString(),
                covidIcon = parcel.readString(),
                hotelAutocompleteIcon = parcel.readString(),
                locationDistance = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HotelDetail?> {
        return arrayOfNulls(size)
    }
}
