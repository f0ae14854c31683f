/*
 * Holds a hotel's certificate data and parcels it as eight strings in a fixed order. Four values
 * come through the constructor and four are properties declared in the body. The creator therefore
 * builds the object from the first four reads and assigns the other four inside apply.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * tursab, leed, weChef and greenKey are declared in the body, so the generated equals, hashCode,
 * toString and copy ignore them. A copy() starts those four at null.
 */
data class HotelCertificate(
    @SerializedName("documentNumber")
    var documentNumber: String? = null,
    @SerializedName("documentType")
    var documentType: String? = null,
    @SerializedName("facilityType")
    var facilityType: String? = null,
    @SerializedName("facilityClass")
    var facilityClass: String? = null
) : Parcelable {
    // The detail's certificates row reads each certificate's number by name
    @SerializedName("tursab") var tursab: String? = null
    @SerializedName("leed") var leed: String? = null
    @SerializedName("weChef") var weChef: String? = null
    @SerializedName("greenKey") var greenKey: String? = null

    /**
     * These are eight nullable strings without flags, since writeString encodes null. They share a
     * type, so a mismatch with the creator's order would swap values without an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentNumber)
        parcel.writeString(documentType)
        parcel.writeString(facilityType)
        parcel.writeString(facilityClass)
        parcel.writeString(tursab)
        parcel.writeString(leed)
        parcel.writeString(weChef)
        parcel.writeString(greenKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelCertificateParcelCreator : Parcelable.Creator<HotelCertificate> {
        override fun createFromParcel(parcel: Parcel): HotelCertificate {
            return HotelCertificate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ).apply {
                // apply runs after the constructor has taken the first four reads. These four
                // reads therefore follow the same order as the last four writes.
                tursab = parcel.readString()
                leed = parcel.readString()
                weChef = parcel.readString()
                greenKey = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<HotelCertificate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCertificate> = HotelCertificateParcelCreator()
    }
}
