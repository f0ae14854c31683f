/*
 * Holds a default invoice location whose fields are all optional and default to null; Gson fills
 * them into private mutable properties and the class is Parcelable so it can be passed between
 * Android components. Both Ints are written with a presence flag so that null survives the round
 * trip, and createFromParcel reads the slots in exactly the order writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceDefaultDataNew(
    @SerializedName("country_code")
    private var countryCode: String? = null,
    @SerializedName("country_name")
    private var countryName: String? = null,
    @SerializedName("city_id")
    private var cityId: Int? = null,
    @SerializedName("foreign_city_code")
    private var foreignCityCode: String? = null,
    @SerializedName("city_name")
    private var cityName: String? = null,
    @SerializedName("town_name")
    private var townName: String? = null,
    @SerializedName("town_id")
    private var townId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode)
        out.writeString(countryName)
        // When cityId is null a single 0 is written; cityId 7 writes 1 then 7, and the reader
        // takes the second Int only after a nonzero flag.
        if (cityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because cityId is a var, so Kotlin cannot smart-cast it after the
            // null check.
            out.writeInt(cityId!!)
        }
        out.writeString(foreignCityCode)
        out.writeString(cityName)
        out.writeString(townName)
        if (townId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(townId!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDefaultDataNew> {
        override fun createFromParcel(parcel: Parcel): InvoiceDefaultDataNew {
            return InvoiceDefaultDataNew(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InvoiceDefaultDataNew?> {
            return arrayOfNulls(size)
        }
    }
}
