/*
 * Carries a currency's name, code and symbol, mapped from JSON keys and passed between Android
 * components as a Parcelable. All three are nullable strings, written and read in that fixed
 * order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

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
    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(symbol)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CurrencyLocalization> = object : Parcelable.Creator<CurrencyLocalization> {
            override fun createFromParcel(source: Parcel): CurrencyLocalization {
                return CurrencyLocalization(source.readString(), source.readString(), source.readString())
            }

            // Gives the Parcel framework an array of the requested size with every slot null, to
            // be filled as elements are read.
            override fun newArray(size: Int): Array<CurrencyLocalization?> {
                return arrayOfNulls(size)
            }
        }
    }
}
