/*
 * Carries a city, town and country location that Gson fills from JSON using the field names on
 * each property, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must walk the same seven slots in the same order,
 * because a Parcel stores values by position only.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InvoiceData(
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("city_name") val city_name: String,
    @SerializedName("town_name") val townName: String?,
    @SerializedName("town_id") val townId: Int?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("foreign_city_code") val foreignCityCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cityId)
        out.writeString(city_name)
        out.writeString(townName)
        // A nullable Int is stored as a presence flag followed by the value. For example, townId
        // 42 writes 1 then 42, while null writes only 0.
        if (townId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(townId)
        }
        out.writeString(countryCode)
        out.writeString(countryName)
        out.writeString(foreignCityCode)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceData> {
        override fun createFromParcel(parcel: Parcel): InvoiceData {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order;
            // the city name slot must hold a string or the non-null assertion throws.
            return InvoiceData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
