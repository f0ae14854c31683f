/*
 * Holds a recommended hotel decoded by Gson and carries it between Android components as a
 * Parcelable, with its image nested inline. writeToParcel fixes the order and
 * RecommendedHotelCreator reads it back in the same order: id flag and id, four strings, score
 * flag and score, country code, then an image flag and the image's own fields. A change to either
 * side, or to RecommendedHotelImage's layout, must be matched on the other.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendedHotel(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("town")
        val town: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("reviewScore")
        val reviewScore: Double?,
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("image")
        val image: RecommendedHotelImage?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int gets a leading 0/1 flag so the reader knows whether an int follows; for a
        // null id the stream holds only the 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(slug)
        dest.writeString(town)
        dest.writeString(city)
        dest.writeString(name)
        if (reviewScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(reviewScore)
        }
        dest.writeString(countryCode)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            // The image writes its three strings into this same parcel, so
            // RecommendedHotelImage.CREATOR has to read them right after the flag.
            image.writeToParcel(dest, flags)
        }
    }

    class RecommendedHotelCreator : Parcelable.Creator<RecommendedHotel> {
        override fun createFromParcel(parcel: Parcel): RecommendedHotel {
            return RecommendedHotel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) RecommendedHotelImage.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RecommendedHotel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = RecommendedHotelCreator()
    }
}
