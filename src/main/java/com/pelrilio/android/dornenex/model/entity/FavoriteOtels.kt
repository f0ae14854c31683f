/*
 * Stores a saved hotel entry with its name, numeric id, thumbnail URI, check-in and check-out
 * strings, guest counts, child ages held as one string and a creation timestamp. Gson fills it
 * through the serialized keys, or it is rebuilt from a parcel. writeToParcel and createFromParcel
 * must list the ten fields in the same order and with the same types, because each readString,
 * readInt or readLong reads exactly what the matching write produced.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class FavoriteOtels(
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("otelName") var otelName: String= "",
        @SerializedName("otelId") var otelId: Int = 0,
        @SerializedName("thumbnailImageUri") var thumbnailImageUri: String = "",
        @SerializedName("checkinDate") var checkinDate: String = "",
        @SerializedName("checkoutDate") var checkoutDate: String = "",
        @SerializedName("adultCount") var adultCount: Int = 0,
        @SerializedName("childCount") var childCount: Int = 0,
        @SerializedName("createdDate") var createdDate: Long = Date().time,
        @SerializedName("childAges") var childAges : String = "",


):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(id)
        parcel.writeString(otelName)
        parcel.writeInt(otelId)
        parcel.writeString(thumbnailImageUri)
        parcel.writeString(checkinDate)
        parcel.writeString(checkoutDate)
        parcel.writeInt(adultCount)
        parcel.writeInt(childCount)
        parcel.writeLong(createdDate)
        parcel.writeString(childAges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteOtels> {
        override fun createFromParcel(parcel: Parcel): FavoriteOtels {
            // The arguments are positional and follow the constructor order, which here matches
            // the write order, so adding a field means changing the constructor, the writer and
            // this call together.
            return FavoriteOtels(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FavoriteOtels?> {
            return arrayOfNulls(size)
        }
    }
}
