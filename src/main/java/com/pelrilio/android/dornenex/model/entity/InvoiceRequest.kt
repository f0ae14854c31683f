/*
 * Holds the invoice details sent as a request, with a Gson name for each field, and carries them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order. Each nullable Boolean or Int is written as a presence flag followed by its
 * value. fromInvoice builds a request from an Invoice and copies either the domestic or the
 * foreign address fields, chosen by isForeignCountry().
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.dornenex.common.util.CustomerType as InvoiceType

data class InvoiceRequest(
    @SerializedName("invoiceType")
    var invoiceType: Int = InvoiceType.TYPE_CORPORATE.value,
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
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(invoiceType)
        out.writeString(name)
        out.writeString(address)
        // The presence flag tells the reader whether a second int follows: true writes 1 then 1,
        // false writes 1 then 0, and null writes a single 0.
        foreignNationals?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: kotlin.run { out.writeInt(0) }
        out.writeString(taxOffice)
        out.writeString(taxNumber)
        out.writeString(citizenNumber)
        out.writeString(foreignCityCode)
        out.writeString(countryCode)
        out.writeString(postCode)
        out.writeString(country)
        // City and town use the same flag scheme, so city 34 is written as 1, 34 and null as just
        // 0.
        city?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run { out.writeInt(0) }

        town?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run { out.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceRequest> {
            override fun createFromParcel(parcel: Parcel): InvoiceRequest {
                // Reads the fields in exactly the order writeToParcel writes them. name and
                // country are non-null, so a null string in either slot would throw at !!.
                return InvoiceRequest(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InvoiceRequest?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Starts from the defaults, so any field the chosen branch skips keeps its default value:
         * a foreign invoice leaves city and town null and country and taxOffice empty, and a
         * domestic one keeps countryCode "TR".
         */
        fun fromInvoice(invoice: Invoice): InvoiceRequest {
            return InvoiceRequest().apply {
                invoiceType = invoice.invoiceType
                name = invoice.name
                address = invoice.address
                foreignNationals = invoice.foreignNationals
                if (!invoice.isForeignCountry()) {
                    town = invoice.town
                    city = invoice.city
                    country = invoice.country
                    taxOffice = invoice.taxOffice
                } else {
                    foreignCityCode = invoice.foreignCityCode
                    postCode = invoice.postCode
                    countryCode = invoice.countryCode
                }
                // The tax number and citizen number are copied in both branches.
                taxNumber = invoice.taxNumber
                citizenNumber = invoice.citizenNumber
            }
        }
    }
}
