/*
 * Request body for adding a passport, carrying country, expiration date and number as strings for
 * Gson. It parcels those three values in a fixed order and reads them back the same way. Every
 * field defaults to "", and the data class generates equality and copy from all three.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddPassportBody(
    @SerializedName("country")
    private val country: String = "",
    @SerializedName("expirationDate")
    private val expirationDate: String = "",
    @SerializedName("number")
    private val number: String = ""
) : Parcelable {
    /**
     * The sequence country, expirationDate, number is the contract with AddPassportBodyCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(expirationDate)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddPassportBody> = AddPassportBodyCreator()
    }

    class AddPassportBodyCreator : Parcelable.Creator<AddPassportBody> {
        /**
         * Each string is asserted non-null, which holds because the writer only has non-null
         * Strings to write.
         */
        override fun createFromParcel(source: Parcel): AddPassportBody {
            return AddPassportBody(
                country = source.readString()!!,
                expirationDate = source.readString()!!,
                number = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddPassportBody?> {
            return arrayOfNulls(size)
        }
    }
}
