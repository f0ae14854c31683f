/*
 * Holds a location record (country, city and town codes, ids and names) that Gson fills from JSON
 * keys and that can be passed through an Android Parcel. writeToParcel writes the seven fields in
 * a fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceDefaultDataNew(
    @SerializedName("country_code")
    private val countryCode: String? = null,
    @SerializedName("country_name")
    private val countryName: String? = null,
    @SerializedName("city_id")
    private val cityId: Int? = null,
    @SerializedName("foreign_city_code")
    private val foreignCityCode: String? = null,
    @SerializedName("city_name")
    private val cityName: String? = null,
    @SerializedName("town_name")
    private val townName: String? = null,
    @SerializedName("town_id")
    private val townId: Int? = null
) : Parcelable {

    /**
     * The write order here is the only thing that tells the reader which value is which, so any
     * field added, removed or moved must be matched in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        // Nullable ints are written behind a presence flag (0 = null, 1 = value follows)
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(foreignCityCode)
        parcel.writeString(cityName)
        parcel.writeString(townName)
        if (townId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(townId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDefaultDataNew> = object : Parcelable.Creator<InvoiceDefaultDataNew> {
            override fun createFromParcel(parcel: Parcel): InvoiceDefaultDataNew {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // must stay in the same order as the writes in writeToParcel.
                return InvoiceDefaultDataNew(
                    countryCode = parcel.readString(),
                    countryName = parcel.readString(),
                    cityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    foreignCityCode = parcel.readString(),
                    cityName = parcel.readString(),
                    townName = parcel.readString(),
                    townId = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<InvoiceDefaultDataNew?> {
                return arrayOfNulls(size)
            }
        }
    }
}
