/*
 * Holds one hotel's theme detail as parsed by Gson from the JSON keys named in the annotations,
 * and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must visit the fields in the same order. Strings go through writeString and
 * readString, which carry null themselves. Each nullable number or nested object is preceded by an
 * int flag, 0 for null and 1 for present. The CREATOR companion rebuilds instances by delegating
 * to the Parcel constructor.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelThemeDetail(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hotelInfoDescription")
    val hotelInfoDescription: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: HotelThemeAddress?,
    @SerializedName("starRating")
    val starRating: Int?,
    @SerializedName("reviewScore")
    val reviewScore: Double?,
    @SerializedName("reviewScoreLocalized")
    val reviewScoreLocalized: String?,
    @SerializedName("reviewScoreCommentText")
    val reviewScoreCommentText: String?,
    @SerializedName("checkInTime")
    val checkInTime: String?,
    @SerializedName("checkOutTime")
    val checkOutTime: String?,
    @SerializedName("cityCenterPointDistance")
    val cityCenterPointDistance: Double?,
    @SerializedName("cityCenterPointRegionName")
    val cityCenterPointRegionName: String?,
    @SerializedName("locationDistance")
    val locationDistance: String?,
    @SerializedName("images")
    var images: List<HotelImage>?,
    @SerializedName("extra")
    var extra: HotelThemeExtra?,
    @SerializedName("commentCount")
    val commentCount: Int?,
    @SerializedName("coordinate")
    var coordinate: HotelLocation?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and slug and name use !!, so a
     * parcel holding null there throws NullPointerException. For each flagged field the flag int
     * is read first, and the value is read only when the flag is nonzero, so skipping or
     * reordering a read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HotelThemeAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ArrayList<HotelImage>().apply {
            // The count is read once, when the range is built, and then that many HotelImage
            // entries follow; a count of 0 gives an empty list, not null.
            for (i in 0 until parcel.readInt()) {
                add(HotelImage.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else HotelThemeExtra.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else HotelLocation.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each nullable non-string field writes its presence flag in both branches, and only the
     * non-null branch goes on to write the value itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(hotelInfoDescription)
        parcel.writeString(name)
        if (address == null) {
            parcel.writeInt(if (address == null) 0 else 1)
        } else {
            parcel.writeInt(if (address == null) 0 else 1)
            address.writeToParcel(parcel, flags)
        }
        if (starRating == null) {
            parcel.writeInt(if (starRating == null) 0 else 1)
        } else {
            parcel.writeInt(if (starRating == null) 0 else 1)
            parcel.writeInt(starRating)
        }
        if (reviewScore == null) {
            parcel.writeInt(if (reviewScore == null) 0 else 1)
        } else {
            parcel.writeInt(if (reviewScore == null) 0 else 1)
            parcel.writeDouble(reviewScore)
        }
        parcel.writeString(reviewScoreLocalized)
        parcel.writeString(reviewScoreCommentText)
        parcel.writeString(checkInTime)
        parcel.writeString(checkOutTime)
        if (cityCenterPointDistance == null) {
            parcel.writeInt(if (cityCenterPointDistance == null) 0 else 1)
        } else {
            parcel.writeInt(if (cityCenterPointDistance == null) 0 else 1)
            parcel.writeDouble(cityCenterPointDistance)
        }
        parcel.writeString(cityCenterPointRegionName)
        parcel.writeString(locationDistance)
        // For example, two images are written as 1, then 2, then each image's own fields; an empty
        // list is written as 1, 0, and null as a lone 0. The !! is needed because images is a var,
        // so Kotlin cannot smart-cast it after the null check.
        if (images == null) {
            parcel.writeInt(if (images == null) 0 else 1)
        } else {
            parcel.writeInt(if (images == null) 0 else 1)
            parcel.writeInt(images!!.size)
            for (i in images!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (extra == null) {
            parcel.writeInt(if (extra == null) 0 else 1)
        } else {
            parcel.writeInt(if (extra == null) 0 else 1)
            extra!!.writeToParcel(parcel, flags)
        }
        if (commentCount == null) {
            parcel.writeInt(if (commentCount == null) 0 else 1)
        } else {
            parcel.writeInt(if (commentCount == null) 0 else 1)
            parcel.writeInt(commentCount)
        }

        // Coordinate is written last, so it must stay the last value read in the Parcel
        // constructor.
        if (coordinate == null) {
            parcel.writeInt(if (coordinate == null) 0 else 1)
        } else {
            parcel.writeInt(if (coordinate == null) 0 else 1)
            coordinate!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelThemeDetail> {
        override fun createFromParcel(parcel: Parcel): HotelThemeDetail {
            return HotelThemeDetail(parcel)
        }

        override fun newArray(size: Int): Array<HotelThemeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
