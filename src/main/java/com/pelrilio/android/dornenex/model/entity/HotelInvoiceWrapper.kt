/*
 * Holds a hotel invoice recipient, corporate or individual, with tax, citizen and address details
 * plus city and town ids and titles, for Gson mapping and parcelling. writeToParcel and
 * createFromParcel share one field order. Booleans go as 0/1 ints, and the nullable
 * foreignNationals is written as a presence flag followed by its value.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornenex.common.util.CustomerType as InvoiceType

data class HotelInvoiceWrapper(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("invoiceType") val invoiceType: Int = InvoiceType.TYPE_CORPORATE.value,
    @SerializedName("name") val name: String = "",
    @SerializedName("taxNumber") val taxNumber: String? = "",
    @SerializedName("citizenNumber") val citizenNumber: String? = "",
    @SerializedName("taxOffice") val taxOffice: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("country_title") val country_title: String? = "",
    @SerializedName("city") val city: Int = 0,
    @SerializedName("city_title") val city_title: String? = "",
    @SerializedName("town") val town: Int = 0,
    @SerializedName("town_title") val town_title: String? = "",
    @SerializedName("corporate") val corporate : Boolean = false,
    @SerializedName("foreignNationals") val foreignNationals : Boolean? = false
) : Parcelable {

    /**
     * Declared in the class body with fixed empty values, so these two fields are left out of the
     * data class's equals, hashCode, copy and the parcel format.
     */
    val extraFieldOne: String = ""

    val extraFieldTwo: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(invoiceType)
            writeString(name)
            writeString(taxNumber)
            writeString(citizenNumber)
            writeString(taxOffice)
            writeString(address)
            writeString(country)
            writeString(country_title)
            writeInt(city)
            writeString(city_title)
            writeInt(town)
            writeString(town_title)
            writeInt(if (corporate) 1 else 0)
            // Three states survive the round trip: 0 alone means null, while 1 followed by 1 means
            // true and 1 followed by 0 means false.
            if (foreignNationals == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (foreignNationals) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelInvoiceWrapper> {
        override fun createFromParcel(parcel: Parcel): HotelInvoiceWrapper {
            // Only name and country are asserted non-null on reading; the other strings keep a
            // null if one was written, and the last read uses the flag before reading the boolean.
            return HotelInvoiceWrapper(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotelInvoiceWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
