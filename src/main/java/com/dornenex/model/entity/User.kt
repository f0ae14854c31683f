/*
 * Models a user profile that Gson reads from JSON and adds derived values for display: a
 * reformatted birth date, a phone number joined with its country code, initials, and a check for
 * whether gender is set. The Parcelable side carries only a marker int, so a User that passes
 * through a Parcel arrives with default field values.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.InputValidator
import com.google.gson.annotations.SerializedName
import app.date.DateFormats
import app.date.DateParser
import java.util.regex.Pattern

class User : Parcelable {
    @SerializedName("id")
    val id = 0

    @SerializedName("firstName")
    var firstName: String? = null

    
    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("isActive")
    val isActive = false

    @SerializedName(value = "birthDate", alternate = ["birthday"])
    var birthDate: String? = null

    @SerializedName("phoneCountry")
    var phoneCountry: String? = null

    @SerializedName("address")
    private val address: String? = null

    @SerializedName("city")
    private val city: String? = null

    @SerializedName("zip")
    private val zip: String? = null

    @SerializedName("country")
    private val country: String? = null

    @SerializedName("publicId")
    var publicId: String? = null

    @SerializedName("foreignNationals")
    var isForeignNationals = false

    @SerializedName("acceptEmails")
    var acceptEmails = false

    @SerializedName("email")
    var email: String = ""

    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""

    @SerializedName("gender")
    var gender: String = ""

    val formattedBirthDate: String
        get() {
            // Only a four-digit year, two-digit month and two-digit day joined by dashes is
            // converted to the profile form's day-month-year dash format. Any other non-empty value is returned unchanged.
            val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}\$")
            // The local copy lets the compiler smart-cast the mutable property to non-null for the
            // checks below.
            val birthDate = birthDate
            // Example: "1990-04-07" matches the pattern and is converted; "07.04.1990" does not
            // match and is returned as it is; null or "" gives "".
            return if (birthDate == null || birthDate.length == 0) "" else if (pattern.matcher(birthDate).matches()) DateParser.convertDateFormat(
                birthDate,
                DateFormats.isoDateFormat(),
                DateFormats.dashDatePattern()
            ) else birthDate
        }

    val fullPhoneNumber: String
        get() {
            // Null or empty parts are dropped before joining. Country "90" with number
            // "5551234567" gives "+905551234567", a number alone gives "+" and the number, and
            // neither gives "" with no plus sign.
            val phoneData = arrayListOf(phoneCountry, phoneNumber)
                .filter { it?.isNotEmpty() == true }
                .joinToString("")

            return if (phoneData.isNotEmpty()) "+$phoneData" else ""
        }

    /**
     * Only an exact empty string counts as unset, so a value made only of spaces counts as set.
     */
    val isGenderUnset: Boolean
        get() = gender == ""

    /**
     * With both names present, the result is their first letters in upper case, so "anna" and
     * "berg" give "AB". If either name is missing, the result is the email's first character, not
     * upper-cased, but only when InputValidator accepts the email; otherwise it is "".
     */
    val initials: String
        get() = if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
            if (hasValidEmail()) {
                email[0].toString()
            } else {
                ""
            }
        } else {
            ("" + firstName!![0] + lastName!![0]).uppercase()
        }

    fun hasValidEmail(): Boolean {
        return InputValidator.isValidEmail(this.email)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parceled.
        dest.writeInt(1)
    }

    companion object {
        /**
         * This field is needed for Android to be able to
         * create new objects, individually or as arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(`in`: Parcel): User {
                // Reads the single marker int that writeToParcel wrote, which keeps this read in
                // step with the write.
                `in`.readInt()
                return User()
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
