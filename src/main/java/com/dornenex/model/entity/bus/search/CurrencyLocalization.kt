/*
 * Holds a currency's name, code and symbol as parsed from JSON by Gson, and carries them through
 * an Android Parcel as three nullable strings written in a fixed order that the Parcel constructor
 * reads back in the same order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyLocalization(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("symbol")
    val symbol: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the Parcel constructor; a null string written here reads back as
        // null.
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyLocalization> {
        override fun createFromParcel(parcel: Parcel): CurrencyLocalization {
            return CurrencyLocalization(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyLocalization?> {
            return arrayOfNulls(size)
        }
    }
}
