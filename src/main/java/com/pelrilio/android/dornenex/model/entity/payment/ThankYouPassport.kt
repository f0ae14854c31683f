/*
 * Holds a passport record parsed from JSON. Its defaults allow construction with no arguments.
 * Only the four constructor fields travel through a Parcel. countryCode, issueCountry and
 * nationality are body properties that are not written, so a parcel copy has them reset to "".
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ThankYouPassport constructor(
        @SerializedName("id")
        private var passportId: Int = 0,
        @SerializedName("code")
        var code: String? = "",
        @SerializedName("expiration_date")
        var expirationDate: String = "",
        @SerializedName("number")
        var number: String = "") : Parcelable {

    /**
     * These three properties are set after construction and do not survive parceling.
     */
    var countryCode: String = ""
    var issueCountry: String = ""
    var nationality: String = ""

    /**
     * The order passportId, code, expirationDate, number must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(passportId)
        dest.writeString(code)
        dest.writeString(expirationDate)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYouPassport> = ThankYouPassportCreator()
    }

    class ThankYouPassportCreator : Parcelable.Creator<ThankYouPassport> {
        /**
         * code is read as nullable to match its String? type, while expirationDate and number are
         * asserted non-null because their writer types are non-null.
         */
        override fun createFromParcel(source: Parcel): ThankYouPassport {
            return ThankYouPassport(
                    passportId = source.readInt(),
                    code = source.readString(),
                    expirationDate = source.readString()!!,
                    number = source.readString()!!)
        }

        override fun newArray(size: Int): Array<ThankYouPassport?> {
            return arrayOfNulls(size)
        }

    }
}
