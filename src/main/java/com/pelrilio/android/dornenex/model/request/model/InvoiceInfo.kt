/*
 * Holds invoice details, with names, tax and address data as strings and the type and flag fields
 * as ints, plus an optional town, and Gson maps them to the listed JSON keys. The Parcel
 * constructor must read the slots in exactly the order writeToParcel writes them, including the
 * extra marker slot for town, or every later field shifts.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InvoiceInfo(
    @SerializedName("name") private val name: String,
    @SerializedName("city") private val city: String,
    @SerializedName("invoice_type") private val invoiceType: Int,
    @SerializedName("is_edited") private val isEdited: Int,
    @SerializedName("is_user_bundle") private val isUserBundle: Int,
    @SerializedName("town") private val town: Int?,
    @SerializedName("tax_number") private val tax_number: String,
    @SerializedName("tax_office") private val tax_office: String,
    @SerializedName("address") private val address: String,
    @SerializedName("citizen_number") private val citizen_number: String,
    @SerializedName("country") private val country: String) : Parcelable {

    /**
     * For town 7 the slots are 1 then 7, so the marker check sees a non-zero value and the second
     * readInt yields 7; a null town leaves only a 0, and the next read is tax_number.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // a zero marker means no town was written
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeInt(invoiceType)
        parcel.writeInt(isEdited)
        parcel.writeInt(isUserBundle)
        // presence marker (0 or 1), followed by the town value when present
        parcel.writeInt(
            if(town==null) 0 else { town.apply {
                // This runs while the writeInt argument is still being evaluated, so the 1 marker
                // is written before the outer call writes the town value that apply returns.
                parcel.writeInt(1)
            } })
        parcel.writeString(tax_number)
        parcel.writeString(tax_office)
        parcel.writeString(address)
        parcel.writeString(citizen_number)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<InvoiceInfo> {
        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
            return InvoiceInfo(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
