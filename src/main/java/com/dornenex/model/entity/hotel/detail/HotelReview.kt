/*
 * Holds one hotel review whose fields Gson fills from JSON keys, and flattens it into an Android
 * Parcel and back. writeToParcel and the Parcel constructor must visit all fifteen fields in the
 * same order, because a Parcel stores no field names and each read takes whatever comes next.
 * Nullable strings go straight through writeString and readString. Each nullable number, boolean
 * or list is preceded by an int marker, 0 for null and 1 for present. The nested ratings are
 * handed to HotelRating's own parcel code.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelReview(
    @SerializedName("author") private val author: String?,
    @SerializedName("review") val review: String?,
    @SerializedName("rating") private val rating: Double?,
    @SerializedName("accommodationTypeDescription") private val accommodationTypeDescription: String?,
    @SerializedName("dateStayed") private val dateStayed: String?,
    @SerializedName("nameIsHidden") private val nameIsHidden: Boolean?,
    @SerializedName("ratings") val ratings: List<HotelRating>?,
    @SerializedName("source") private val source: String?,
    @SerializedName("reviewCreatedAt") private val reviewCreatedAt: String?,
    @SerializedName("accommodation") private val accommodation: Int?,
    @SerializedName("accommodationImage") private val accommodationImage: String?,
    @SerializedName("checkInDate") private val checkInDate: String?,
    @SerializedName("date") private val date: String?,
    @SerializedName("nightsStayed") private val nightsStayed: Int?,
    @SerializedName("roomName") private val roomName: String?,
) : Parcelable {

    /**
     * Reads fields back in exactly the write order; adding or moving a field here without the same
     * change in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        if (parcel.readInt() == 0) null else {
            // Size-prefixed list of ratings without per-item markers
            val size = parcel.readInt()
            // Each element takes exactly what HotelRating.writeToParcel wrote, and a stored size
            // of 0 gives an empty list rather than null.
            ArrayList<HotelRating>(size).apply {
                repeat(size) { add(HotelRating.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(review)
        // For example, a rating of 4.5 is written as int 1 then double 4.5, and a missing rating
        // as a single int 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(accommodationTypeDescription)
        parcel.writeString(dateStayed)
        if (nameIsHidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nameIsHidden) 1 else 0)
        }
        if (ratings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratings.size)
            // Items follow the count back to back, matching the reader, which loops exactly size
            // times.
            for (rating in ratings) {
                rating.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(source)
        parcel.writeString(reviewCreatedAt)
        if (accommodation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accommodation)
        }
        parcel.writeString(accommodationImage)
        parcel.writeString(checkInDate)
        parcel.writeString(date)
        if (nightsStayed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nightsStayed)
        }
        parcel.writeString(roomName)
    }

    /**
     * Returns 0, which flags no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds HotelReview instances
     * and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelReview> {
        override fun createFromParcel(parcel: Parcel): HotelReview {
            return HotelReview(parcel)
        }

        override fun newArray(size: Int): Array<HotelReview?> {
            return arrayOfNulls(size)
        }
    }
}
