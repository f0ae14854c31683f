/*
 * Builds the invoice request that Gson serializes under the given JSON keys, and makes it passable
 * through an Android Parcel. fromInvoice copies an Invoice and keeps either the domestic address
 * fields or the foreign ones, depending on invoice.isForeign(). writeToParcel and
 * CREATOR.createFromParcel must read and write the thirteen fields in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.common.util.CustomerType
import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to a corporate invoice type, empty strings, a countryCode of "TR" and null
 * city and town ids.
 */
data class InvoiceRequest(
    @SerializedName("invoiceType")
    var invoiceType: Int = CustomerType.TYPE_CORPORATE.value,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("foreignNationals")
    var foreignNationals: Boolean? = false,
    @SerializedName("taxOffice")
    var taxOffice: String? = "",
    @SerializedName("taxNumber")
    var taxNumber: String? = "",
    @SerializedName("citizenNumber")
    var citizenNumber: String? = "",
    @SerializedName("foreignCityCode")
    var foreignCityCode: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = "TR",
    @SerializedName("postCode")
    var postCode: String? = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("city")
    var city: Int? = null,
    @SerializedName("town")
    var town: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceType)
        parcel.writeString(name)
        parcel.writeString(address)
        // Nullable values are written behind a presence flag (0 = null, 1 = value follows)
        val foreignNationals = foreignNationals
        if (foreignNationals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: null writes 0; true writes 1 then 1; false writes 1 then
            // 0.
            parcel.writeInt(if (foreignNationals) 1 else 0)
        }
        parcel.writeString(taxOffice)
        parcel.writeString(taxNumber)
        parcel.writeString(citizenNumber)
        parcel.writeString(foreignCityCode)
        parcel.writeString(countryCode)
        parcel.writeString(postCode)
        parcel.writeString(country)
        val city = city
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city)
        }
        val town = town
        if (town == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(town)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The domestic and foreign branches set different fields, and the rest keep their
         * constructor defaults. A domestic invoice keeps countryCode "TR" and an empty postCode. A
         * foreign one keeps null city and town ids, an empty country and an empty taxOffice. Tax
         * number and citizen number are copied in both cases.
         */
        fun fromInvoice(invoice: Invoice): InvoiceRequest {
            return InvoiceRequest(
                invoiceType = invoice.invoiceType,
                name = invoice.name,
                address = invoice.address,
                foreignNationals = invoice.foreignNationals
            ).apply {
                if (invoice.isForeign().not()) {
                    town = invoice.town
                    city = invoice.city
                    country = invoice.country
                    taxOffice = invoice.taxOffice
                } else {
                    foreignCityCode = invoice.foreignCityCode
                    postCode = invoice.postCode
                    countryCode = invoice.countryCode
                }
                taxNumber = invoice.taxNumber
                citizenNumber = invoice.citizenNumber
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceRequest> = object : Parcelable.Creator<InvoiceRequest> {
            // Arguments are evaluated in the written order, so this list mirrors the write
            // sequence in writeToParcel.
            override fun createFromParcel(parcel: Parcel): InvoiceRequest {
                return InvoiceRequest(
                    invoiceType = parcel.readInt(),
                    name = parcel.readString()!!,
                    address = parcel.readString(),
                    foreignNationals = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    taxOffice = parcel.readString(),
                    taxNumber = parcel.readString(),
                    citizenNumber = parcel.readString(),
                    foreignCityCode = parcel.readString(),
                    countryCode = parcel.readString(),
                    postCode = parcel.readString(),
                    country = parcel.readString()!!,
                    city = if (parcel.readInt() == 0) null else parcel.readInt(),
                    town = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            // Returns an array of nulls sized for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<InvoiceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
