/*
 * Holds one offer's fields (brand, name, transmission, fuel, image, price and currency, company
 * logo and name, a search URL, an optional discounted price and an optional free cancellation
 * value in hours), parsed from JSON with Gson and carried through Android Parcels. The nine
 * strings and the price are written in declaration order, followed by the two optional numbers
 * behind 0 or 1 markers. createFromParcel reads them back in exactly that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RenleRelResponse(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("transmission")
    val transmission: String,
    @SerializedName("fuel")
    val fuel: String,
    @SerializedName("imageUri")
    val imageUri: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("companyLogoUri")
    val companyLogoUri: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("searchUrl")
    val searchUrl: String,
    @SerializedName("discountedPrice")
    val discountedPrice: Double?,
    @SerializedName("freeCancellationHour")
    val freeCancellationHour: Int?,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(transmission)
        parcel.writeString(fuel)
        parcel.writeString(imageUri)
        parcel.writeDouble(price)
        parcel.writeString(currency)
        parcel.writeString(companyLogoUri)
        parcel.writeString(companyName)
        parcel.writeString(searchUrl)
        // Nullable values: null marker, then the value
        if (discountedPrice == null) {
            // With a discount of 89.5 the parcel gets int 1 and then double 89.5, and without one
            // it gets only int 0, so the reader must check the marker before calling readDouble.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountedPrice)
        }
        if (freeCancellationHour == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(freeCancellationHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenleRelResponse> {
        override fun createFromParcel(parcel: Parcel): RenleRelResponse {
            return RenleRelResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RenleRelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
