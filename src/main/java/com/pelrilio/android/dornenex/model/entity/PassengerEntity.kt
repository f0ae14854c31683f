/*
 * Holds a traveller's profile as mapped from JSON by Gson field names, with passports, loyalty
 * cards and a HesCodeEntity attached. Callers can duplicate it with copy, read birthDate in
 * display form through formattedBirthDate, and store a day-month-year input in the server's order
 * through setBirthDateFromDdMmYyyy. As a Parcelable it goes through the marker-only writeToParcel
 * and PassengerCreator, so an instance rebuilt from a parcel has every field at its default.
 */
package com.pelrilio.android.dornenex.model.entity

import an.DateConverter
import an.DateFormatSettings
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import yj.DateComponentsParser
import java.util.regex.Pattern

class PassengerEntity : Parcelable {

    @SerializedName("id")
    var id: Long = 0

    /**
     * The JSON key is the plural "foreignNationals" while the property is singular; Gson matches
     * on the annotation, not the property name.
     */
    @SerializedName("foreignNationals")
    var foreignNational: Boolean = false

    @SerializedName("hesCode")
    var hesCode: HesCodeEntity? = null

    @SerializedName("isMaster")
    var master: Boolean = false

    var active: Boolean = false

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""

    @SerializedName("phoneCountry")
    var phoneCountry: String? = ""

    @SerializedName("publicId")
    var publicId: String? = ""

    @SerializedName("birthDate")
    var birthDate: String? = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("loyaltyCards")
    var loyaltyCards: List<LoyaltyCard> = ArrayList()

    @SerializedName("passports")
    var passports: List<Passport> = ArrayList()

    /**
     * Builds a new instance field by field; the lists and hesCode are assigned by reference, so
     * the copy and the original share the same loyaltyCards, passports and HesCodeEntity objects,
     * and changes to their contents show in both.
     */
    fun copy(): PassengerEntity {
        val passengerEntity = PassengerEntity()
        passengerEntity.id = id
        passengerEntity.firstName = firstName
        passengerEntity.lastName = lastName
        passengerEntity.email = email
        passengerEntity.phoneNumber = phoneNumber
        passengerEntity.phoneCountry = phoneCountry
        passengerEntity.publicId = publicId
        passengerEntity.foreignNational = foreignNational
        passengerEntity.birthDate = birthDate
        passengerEntity.gender = gender
        passengerEntity.loyaltyCards = loyaltyCards
        passengerEntity.passports = passports
        passengerEntity.hesCode = hesCode
        passengerEntity.master = master
        passengerEntity.gender = gender
        passengerEntity.active = active
        return passengerEntity
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled.
        out.writeInt(1)
    }

    /**
     * Text shaped like 1990-05-17 (four, two and two digits) is converted from the server pattern
     * to the display pattern by DateConverter; any other non-empty text such as 17.05.1990 is
     * returned unchanged, and null or empty gives an empty string.
     */
    val formattedBirthDate: String
        get() {
            val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$")
            val birth = birthDate
            if (!birth.isNullOrEmpty()) {
                if (pattern.matcher(birth).matches()) {
                    return DateConverter.convert(birth,
                            DateFormatSettings.options.serverPattern(),
                            DateFormatSettings.options.displayPattern())
                }
                return birth
            }
            return ""
        }

    /**
     * Exact, case-sensitive comparison: "M" gives true, while "m", "F" or an empty gender give
     * false.
     */
    val isMale: Boolean
        get() = gender == "M"

    /**
     * Accepts only text shaped like 17-05-1990 (two, two and four digits); null, empty or
     * differently shaped input leaves birthDate as it was. The parsed components are asserted
     * non-null, so a null from DateComponentsParser.parse throws instead of being ignored.
     */
    fun setBirthDateFromDdMmYyyy(birthDate: String?) {
        val pattern = Pattern.compile("^\\d{2}-\\d{2}-\\d{4}$")
        if (!TextUtils.isEmpty(birthDate) && pattern.matcher(birthDate!!).matches()) {
            val components = DateComponentsParser.parse(birthDate)!!
            this.birthDate = components.formatDate()
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PassengerEntity> = PassengerCreator()
    }

    class PassengerCreator : Parcelable.Creator<PassengerEntity> {

        override fun createFromParcel(parcel: Parcel): PassengerEntity {
            // Reads the marker and returns an empty instance.
            parcel.readInt()
            return PassengerEntity()
        }

        override fun newArray(size: Int): Array<PassengerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
