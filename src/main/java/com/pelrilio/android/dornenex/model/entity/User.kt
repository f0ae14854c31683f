/*
 * Holds a user's profile as Gson maps it from the annotated JSON keys, and adds read-only values
 * derived from it for display. formattedBirthDate reshapes an ISO-like birth date, isEmailValid
 * defers to IdentityValidator, and initials uses the names first and falls back to the email. None
 * of these derived values is stored, so each read recomputes it from the current fields.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornenex.common.util.InputValidator as IdentityValidator
import dateformat.DateConverter
import dateformat.DateFormatSettings
import java.util.Locale
import java.util.regex.Pattern

class User : Parcelable {

    /**
     * User Model User details class
     */

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("birthDate")
    var birthDate: String? = null

    val formattedBirthDate: String?
        get() {
            // The pattern checks only the shape of four, two and two digits, not whether the month
            // or day exists; it is compiled again on every read.
            val regex = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$")

            val dateOfBirth = this.birthDate
            // A null or empty birthDate gives an empty string rather than null.
            return if (dateOfBirth.isNullOrEmpty()) {
                ""
            } else {
                // For example, "1990-05-17" matches and is converted from the ISO format to the
                // display format, while "17/05/1990" fails the match and is returned unchanged.
                if (regex.matcher(dateOfBirth).matches()) {
                    DateConverter.convertDate(
                        dateOfBirth,
                        DateFormatSettings.isoDateFormat(),
                        DateFormatSettings.displayDateFormat()
                    )
                } else {
                    dateOfBirth
                }
            }
        }

    @SerializedName("phoneCountry")
    var phoneCountry: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("publicId")
    var publicId: String? = null

    @SerializedName("foreignNationals")
    var foreignNationals: Boolean = false

    @SerializedName("acceptEmails")
    var acceptEmails: Boolean = false

    @SerializedName("email")
    var email = ""

    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""

    @SerializedName("gender")
    var gender = ""

    val isEmailValid: Boolean
        get() {
            return IdentityValidator.isValidEmail(email)
        }

    val initials: String
        get() {
            // The return inside the nested lets leaves the getter at once. With firstName "anna"
            // and lastName "berg" it yields "AB", upper-cased using the device's default locale.
            firstName?.let { firstName ->
                lastName?.let { lastName ->
                    if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                        return ("${firstName[0]}${lastName[0]}").uppercase(Locale.getDefault())
                    }
                }
            }
            // This line is reached when either name is null or empty. It gives the email's first
            // character as it stands, not upper-cased, or an empty string if the email fails
            // validation.
            return if (isEmailValid) email[0].toString() else ""
        }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object :
            Parcelable.Creator<User> {

            override fun createFromParcel(input: Parcel): User {
                input.readInt()
                return User()
            }

            override fun newArray(size: Int) = arrayOfNulls<User?>(size)
        }
    }
}
