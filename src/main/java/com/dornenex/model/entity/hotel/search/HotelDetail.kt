/*
 * Holds one hotel's details as read from JSON through the Gson field names, and writes them to and
 * reads them back from an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * HotelDetailCreator.createFromParcel must walk the fields in the same order. Each nullable number
 * or nested object is preceded by a 0/1 presence flag, and each list is also preceded by its size.
 * getRatingLabel turns the review score into a display label.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.hotel.location.HotelAddress
import com.dornenex.model.entity.hotel.location.HotelCoordinate
import com.google.gson.annotations.SerializedName

/**
 * Every property is a constructor parameter, and createFromParcel supplies values in this
 * parameter order; slug and domestic are the only non-null properties.
 */
class HotelDetail(
    @SerializedName("slug") val slug: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("address") val address: HotelAddress?,
    @SerializedName("coordinate") val coordinate: HotelCoordinate?,
    @SerializedName("hotelInfoDescription") private val hotelInfoDescription: String?,
    @SerializedName("suitabilities") val suitabilities: List<HotelSuitability>?,
    @SerializedName("extra") val extra: HotelSearchExtra?,
    @SerializedName("name") val name: String?,
    @SerializedName("starRating") val starRating: Int?,
    @SerializedName("reviewScore") val reviewScore: Double?,
    @SerializedName("reviewScoreLocalized") val reviewScoreLocalized: String?,
    @SerializedName("reviewScoreCommentText") private val reviewScoreCommentText: String?,
    @SerializedName("domestic") val domestic: Boolean,
    @SerializedName("cityCenterPointDistance") val cityCenterPointDistance: Double?,
    @SerializedName("cityCenterPointDistanceName") val cityCenterPointDistanceName: String?,
    @SerializedName("covidInfo") val covidInfo: HotelCovidInfo?,
    @SerializedName("covidInfoStableText") val covidInfoStableText: String?,
    @SerializedName("covidInfoStableTitle") private val covidInfoStableTitle: String?,
    @SerializedName("covidInfoTitle") val covidInfoTitle: String?,
    @SerializedName("covidIcon") val covidIcon: String?,
    @SerializedName("hotelAutocompleteIcon") val hotelAutocompleteIcon: String?,
    @SerializedName("locationDistance") val locationDistance: String?,
    @SerializedName("commentCount") val commentCount: Int?,
    @SerializedName("images") val images: List<HotelImage>?
) : Parcelable {

    // Returns the label for the highest threshold the score reaches. For example, 9.5 gives
    // "Mükemmel", and exactly 8.0 gives "Çok iyi" because the check is >=. A score of 7.2 gives
    // "İyi", and anything below 7.0, including negatives, gives "Keyifli".
    fun getRatingLabel(): String {
        reviewScore?.let {
            return when {
                it >= 9.0 -> "Mükemmel"
                it >= 8.0 -> "Çok iyi"
                it >= 7.0 -> "İyi"
                else -> "Keyifli"
            }
        }
        // A missing review score yields an empty string rather than null.
        return ""
    }

    // Nullable Strings go through writeString, which encodes null by itself. Nullable numbers and
    // objects first get a flag, 0 for null and 1 for present, and the value follows only when
    // present.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(slug)
        writeString(description)
        if (address == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested types write their fields inline into this same parcel, so the reader must
            // pass the same parcel to the matching CREATOR at exactly this point.
            address.writeToParcel(this, flags)
        }
        if (coordinate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            coordinate.writeToParcel(this, flags)
        }
        writeString(hotelInfoDescription)
        // A list is written as a flag, then its size, then each element in order. An empty list
        // gives flag 1 and size 0, so it reads back as an empty list, not null.
        if (suitabilities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(suitabilities.size)
            suitabilities.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (extra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extra.writeToParcel(this, flags)
        }
        writeString(name)
        if (starRating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(starRating)
        }
        if (reviewScore == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(reviewScore)
        }
        writeString(reviewScoreLocalized)
        writeString(reviewScoreCommentText)
        // domestic is non-null, so it is stored as a bare 1 or 0 with no presence flag.
        writeInt(if (domestic) 1 else 0)
        if (cityCenterPointDistance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(cityCenterPointDistance)
        }
        writeString(cityCenterPointDistanceName)
        if (covidInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            covidInfo.writeToParcel(this, flags)
        }
        writeString(covidInfoStableText)
        writeString(covidInfoStableTitle)
        writeString(covidInfoTitle)
        writeString(covidIcon)
        writeString(hotelAutocompleteIcon)
        writeString(locationDistance)
        if (commentCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commentCount)
        }
        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(images.size)
            images.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int = 0

    class HotelDetailCreator : Parcelable.Creator<HotelDetail> {

        /**
         * Reads values in the exact order writeToParcel wrote them and passes them as positional
         * constructor arguments. Swapping two reads, or adding a field to only one side, shifts
         * every later value. slug is forced non-null with !!, so a parcel holding a null slug
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): HotelDetail = parcel.run {
            HotelDetail(
                readString()!!,
                readString(),
                if (readInt() == 0) null else HotelAddress.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else HotelCoordinate.CREATOR.createFromParcel(this),
                readString(),
                if (readInt() == 0) null
                else readInt().let { count ->
                    ArrayList<HotelSuitability>(count).apply {
                        // Inside apply, this is the list being filled, so this@run names the
                        // parcel that each HotelSuitability is read from.
                        repeat(count) { add(HotelSuitability.CREATOR.createFromParcel(this@run)) }
                    }
                },
                if (readInt() == 0) null else HotelSearchExtra.CREATOR.createFromParcel(this),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readDouble(),
                readString(),
                readString(),
                readInt() != 0,
                if (readInt() == 0) null else readDouble(),
                readString(),
                if (readInt() == 0) null else HotelCovidInfo.CREATOR.createFromParcel(this),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null
                else readInt().let { count ->
                    ArrayList<HotelImage>(count).apply {
                        repeat(count) { add(HotelImage.CREATOR.createFromParcel(this@run)) }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<HotelDetail?> = Array(size) { null }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelDetail> = HotelDetailCreator()
    }
}
