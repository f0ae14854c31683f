/*
 * Carries invoice details from JSON across Parcels, mixing nullable strings with two nullable
 * primitives that each get an int presence flag. The Creator reads the fields in the same order
 * that writeToParcel writes them.
 */
package com.dornenex.data.car.model.response.thankYou

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThankYouInvoice(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("town")
    val town: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("taxOffice")
    val taxOffice: String? = null,
    @SerializedName("taxNumber")
    val taxNumber: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("isPersonalCompany")
    val isPersonalCompany: Boolean? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYouInvoice> = ThankYouInvoiceCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(name)
        // type = 2 writes 1 and then 2, while null writes only 0, so the reader reads one int or
        // two depending on the flag.
        type.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // The strings sit between the two flagged values, so moving type or isPersonalCompany
        // changes the layout of every field written after it.
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(town)
        dest.writeString(country)
        dest.writeString(taxOffice)
        dest.writeString(taxNumber)
        dest.writeString(postCode)
        // The Boolean takes two ints, presence and then value: false becomes 1, 0; true becomes 1,
        // 1; null becomes a single 0.
        isPersonalCompany.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it == true) 1 else 0)
            }
        }
    }

    class ThankYouInvoiceCreator : Parcelable.Creator<ThankYouInvoice> {

        /**
         * isPersonalCompany treats any nonzero value int as true, and named arguments run in
         * source order, which keeps the reads aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel): ThankYouInvoice {
            return ThankYouInvoice(
                name = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                address = parcel.readString(),
                city = parcel.readString(),
                town = parcel.readString(),
                country = parcel.readString(),
                taxOffice = parcel.readString(),
                taxNumber = parcel.readString(),
                postCode = parcel.readString(),
                isPersonalCompany = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ThankYouInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
