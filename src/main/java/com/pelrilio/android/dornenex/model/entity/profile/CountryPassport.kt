/*
 * Pairs a country code with its name for passport entry, both parsed from JSON. It parcels them as
 * two strings, code then name, and reads them back in that order. The fields are private vars with
 * "" defaults, and the data class derives equals and copy from both.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountryPassport(
    @SerializedName("code")
    private var code: String = "",
    @SerializedName("name")
    private var name: String = ""
) : Parcelable {
    /**
     * code is written before name, and the creator depends on that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryPassport> = CountryPassportCreator()
    }

    class CountryPassportCreator : Parcelable.Creator<CountryPassport> {
        /**
         * The !! assertions hold because both properties are non-null Strings when written.
         */
        override fun createFromParcel(source: Parcel): CountryPassport {
            return CountryPassport(
                code = source.readString()!!,
                name = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountryPassport?> {
            return arrayOfNulls(size)
        }
    }
}
