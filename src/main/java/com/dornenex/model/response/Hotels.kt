/*
 * Describes one hotel in a list result, and Parcelable support lets it pass between components.
 * Gson maps the JSON keys in the annotations onto renamed properties, such as id to hotelId and
 * searchLink to hotelSearchLink. It is a plain class, so equality and toString are the Object
 * defaults rather than per-field. The Parcel constructor reads the eleven values in the same order
 * writeToParcel writes them.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Hotels(
    @SerializedName("id")
    val hotelId: String,
    @SerializedName("name")
    val hotelName: String,
    @SerializedName("city")
    val hotelCity: String,
    @SerializedName("town")
    val town: String?,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,
    @SerializedName("tripAdvisorScore")
    val tripAdvisorScore: String?,
    @SerializedName("tripAdvisorCommentText")
    val tripAdvisorCommentText: String?,
    @SerializedName("reviewScore")
    val reviewScore: Double,
    @SerializedName("reviewScoreCommentText")
    val reviewScoreCommentText: String?,
    @SerializedName("offerPrice")
    val offerPrice: Double,
    @SerializedName("searchLink")
    val hotelSearchLink: String
) : Parcelable {
    /**
     * The id, name, city and searchLink values are read with !!, so a null written for any of them
     * throws NullPointerException here. The two doubles carry no null flag because their
     * properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(hotelCity)
        parcel.writeString(town)
        parcel.writeString(thumbnailImage)
        parcel.writeString(tripAdvisorScore)
        parcel.writeString(tripAdvisorCommentText)
        parcel.writeDouble(reviewScore)
        parcel.writeString(reviewScoreCommentText)
        parcel.writeDouble(offerPrice)
        parcel.writeString(hotelSearchLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hotels> {
        override fun createFromParcel(parcel: Parcel): Hotels {
            return Hotels(parcel)
        }

        override fun newArray(size: Int): Array<Hotels?> {
            return arrayOfNulls(size)
        }

    }
}
