/*
 * Holds the billing details of one invoice as a Gson-mapped, Parcelable record, and derives
 * display text, an icon and a validity check from them. The name is stored as one fullName string,
 * and firstName and lastName split it on spaces or rebuild it from two cached halves. isValid
 * applies the corporate or individual rules first and then the domestic or foreign location rules,
 * and it clears fields that don't belong to the chosen type while it checks. Parcel writing and
 * reading share one fixed field order, and equals, hashCode and toString are written out by hand
 * over the constructor fields.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.CommonInvoiceType
import com.dornenex.common.util.CommonValidator
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResolver
import com.pelrilio.android.dornenex.util.TextValidator

data class Invoice(
        @SerializedName("id")
        val invoiceId: Int = 0,

        @SerializedName("invoiceType")
        var invoiceType: Int = CommonInvoiceType.TYPE_CORPORATE.value,

        @SerializedName("name")
        var fullName: String = "",

        @SerializedName("taxNumber")
        var taxNumber: String? = "",

        @SerializedName("citizenNumber")
        var citizenNumber: String? = "",

        @SerializedName("taxOffice")
        var taxOffice: String? = "",

        @SerializedName("address")
        var address: String? = "",

        @SerializedName("country")
        var country: String = "",

        @SerializedName("country_name")
        var countryName: String? = "",

        @SerializedName("foreign_city_name")
        private var foreignCityName: String? = "",

        @SerializedName("city")
        var cityId: Int = 0,

        @SerializedName("city_title")
        var cityTitle: String? = "",

        @SerializedName("town")
        var townId: Int? = 0,

        @SerializedName("town_title")
        var townTitle: String? = "",

        @SerializedName("corporate")
        private var corporate: Boolean = false,

        @SerializedName("foreignNationals")
        var foreignNationals: Boolean? = false,

        @SerializedName("post_code")
        var postCode: String? = "",

        @SerializedName("country_code")
        var countryCode: String? = "",

        @SerializedName("foreign_city_code")
        var foreignCityCode: String? = ""
) : Parcelable {

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // Arguments are evaluated left to right, so each read consumes the parcel in exactly
            // the order writeToParcel wrote it. For townId and foreignNationals, a leading int of
            // 0 means null; otherwise the real value follows. fullName and country were written
            // from non-null properties, which is why their reads use !!.
            return Invoice(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    // last values set or derived; the setters combine these stored values into fullName
    private var firstNameValue: String = ""
    // The name caches are not constructor properties, so they are not parcelled and not part of
    // equals or hashCode. After unparcelling they stay empty until a getter refreshes them.
    private var lastNameValue: String = ""

    var firstName: String
        get() {
            // Splits on single spaces; with more than one token, every token but the last is
            // rejoined with spaces. For example, "Ali Veli Can" gives "Ali Veli". A single token
            // becomes the whole first name.
            fullName.split(" ".toRegex()).run {
                when {
                    this.size > 1 -> {
                        var firstNames = ""
                        for (i in this.indices) {
                            if (i <= this.size - 2) firstNames += this[i]
                            if (i < this.size - 2) firstNames += " "
                        }
                        firstNameValue = firstNames
                    }
                    this.isNotEmpty() -> {
                        firstNameValue = this.first()
                    }
                }
            }
            return firstNameValue
        }
        set(value) {
            // The setter rebuilds fullName from the cached last name, not from fullName. Read
            // lastName first if the cache must reflect the current fullName. For example, a fresh
            // object with fullName "Ali Can" and firstName set to "Veli" gives "Veli " unless
            // lastName was read beforehand.
            firstNameValue = value
            fullName = "$firstNameValue $lastNameValue"
        }

    var lastName: String
        get() {
            fullName.split(" ".toRegex()).run {
                // With only one token, the last-name cache is left unchanged and keeps whatever
                // value it held before.
                if (this.size > 1) {
                    lastNameValue = this.last()
                }
            }
            return lastNameValue
        }
        set(value) {
            lastNameValue = value
            fullName = "$firstNameValue $lastNameValue"
        }

    // A non-empty cityTitle wins; otherwise the foreign city name is shown.
    val displayCityName: String?
        get() = if (cityTitle.isNullOrEmpty()) foreignCityName else cityTitle

    // Joins town, city and country, skipping empty ones. For example, town "Moda", city "Istanbul"
    // and no country give "Moda / Istanbul".
    val locationLabel: String
        get() {
            val parts = arrayListOf<String>()
            if (!townTitle.isNullOrEmpty()) parts.add(townTitle!!)
            if (!displayCityName.isNullOrEmpty()) parts.add(displayCityName!!)
            if (!countryName.isNullOrEmpty()) parts.add(countryName!!)
            return parts.joinToString(" / ")
        }

    // Both typeLabel and iconRes branch on isCorporate, which reads invoiceType and never the
    // private corporate flag.
    val typeLabel: String
        get() = when {
            isCorporate -> StringResolver.getString(R.string.company)
            else -> StringResolver.getString(R.string.individual)
        }

    val iconRes: Int
        get() = when {
            isCorporate -> R.drawable.ic_outline_company_24dp
            else -> R.drawable.ic_person_outline_24px
        }

    val hasForeignCityCode: Boolean
        get() = !foreignCityCode.isNullOrEmpty()

    // Requires a country code, so a record with no code is treated as domestic here.
    val isForeignCountry: Boolean
        get() = hasCountryCode && countryCode != "TR"

    // Elvis binds tighter than ||. The number is optional for foreign nationals, or for a saved
    // record (non-zero id) whose citizen number is empty.
    val isCitizenNumberOptional: Boolean
        get() = foreignNationals ?: false || (citizenNumber.isNullOrEmpty() && !isUnsaved)

    val isUnsaved: Boolean
        get() = invoiceId == 0

    // A null townId passes the id part of this test, because null != 0.
    val isTownValid: Boolean
        get() = (townId != 0) && !TextValidator.isInvalidText(townTitle)

    // Compares against the nested enum, where CORPORATE has value 2.
    val isCorporate
        get() = invoiceType == InvoiceType.CORPORATE.value

    // Reading this property mutates the object: it blanks citizenNumber for corporate invoices,
    // and taxNumber and taxOffice for any other type. Those changes alter equals, hashCode and the
    // parcelled data.
    val isValid: Boolean
        get() {
            if (invoiceType == CommonInvoiceType.TYPE_CORPORATE.value) {
                citizenNumber = ""
                // A corporate name needs at least 2 characters, and the address must be 20 to 300
                // characters inclusive.
                if (TextValidator.isInvalidText(fullName) || fullName.length < 2 ||
                    address == null || !(address!!.length in 20..300)
                )
                    return false
                // A tax number under 10 characters, or one that is null or invalid, rejects the
                // invoice. The domestic tax office then needs at least 2 characters.
                if (taxNumber != null &&
                    !TextValidator.isInvalidText(taxNumber!!) &&
                    taxNumber!!.length >= 10
                ) {
                    if (hasCountryCode.not()) return false
                    if (!isForeignCountry) { // if not foreign country taxOffice is mandatory:
                        if (taxOffice == null || taxOffice!!.length < 2) return false
                    }
                } else return false
            } else { // if invoiceType is INDIVIDUAL
                taxNumber = ""
                taxOffice = ""
                // Any type other than corporate lands in this branch, including values matching
                // neither enum constant.
                if (!CommonValidator.isValidName(fullName) ||
                    address == null || !(address!!.length in 20..300)
                ) return false

                if (hasCountryCode.not()) return false
                // The comparison is with false, so a null foreignNationals skips the citizen
                // number check just like true does.
                if (foreignNationals == false) { // citizenNumber is only checked when not a foreign national:
                    if (citizenNumber == null || !CommonValidator.isValidCitizenNumber(citizenNumber!!)) {
                        return false
                    }
                }
            }

            // Foreign addresses need a post code and a foreign city code. Domestic ones need a
            // non-zero city and a non-zero town, each with acceptable titles.
            if (isForeignCountry) {
                if (postCode.isNullOrEmpty() || hasForeignCityCode.not()) return false
            } else {
                if (isCityValid.not()) return false
                if (isTownValid.not()) return false
            }
            return true
        }

    // Routes the value by whether a foreign city code is set: with one, it goes to
    // foreignCityName; without one, it goes to cityTitle. Setting the code before the name
    // therefore changes where the name lands.
    fun setForeignCityName(value: String?) {
        when {
            hasForeignCityCode -> foreignCityName = value
            else -> cityTitle = value
        }
    }

    // Writes foreignCityName regardless of foreignCityCode, for callers that need the raw field.
    fun setForeignCityNameDirect(value: String?) {
        foreignCityName = value
    }

    // isCityValid passes the cityTitle-or-foreign-name fallback to the text check, so a domestic
    // city can pass with only a foreign name when cityTitle is empty.
    val isCityValid: Boolean
        get() = (cityId != 0) && !TextValidator.isInvalidText(displayCityName)

    val hasCountryCode: Boolean
        get() = !countryCode.isNullOrEmpty()

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares all 19 constructor properties and leaves out the name caches, matching the fields
    // hashed below.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Invoice) return false

        if (invoiceId != other.invoiceId) return false
        if (invoiceType != other.invoiceType) return false
        if (fullName != other.fullName) return false
        if (taxNumber != other.taxNumber) return false
        if (citizenNumber != other.citizenNumber) return false
        if (taxOffice != other.taxOffice) return false
        if (address != other.address) return false
        if (country != other.country) return false
        if (countryName != other.countryName) return false
        if (foreignCityName != other.foreignCityName) return false
        if (cityId != other.cityId) return false
        if (cityTitle != other.cityTitle) return false
        if (townId != other.townId) return false
        if (townTitle != other.townTitle) return false
        if (corporate != other.corporate) return false
        if (foreignNationals != other.foreignNationals) return false
        if (postCode != other.postCode) return false
        if (countryCode != other.countryCode) return false
        if (foreignCityCode != other.foreignCityCode) return false

        return true
    }

    // Uses the 31-multiplier pattern over the same fields as equals, with 0 for nulls, so equal
    // invoices hash equally.
    override fun hashCode(): Int {
        var result = invoiceId
        result = 31 * result + invoiceType
        result = 31 * result + fullName.hashCode()
        result = 31 * result + (taxNumber?.hashCode() ?: 0)
        result = 31 * result + (citizenNumber?.hashCode() ?: 0)
        result = 31 * result + (taxOffice?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + country.hashCode()
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (foreignCityName?.hashCode() ?: 0)
        result = 31 * result + cityId
        result = 31 * result + (cityTitle?.hashCode() ?: 0)
        result = 31 * result + (townId?.hashCode() ?: 0)
        result = 31 * result + (townTitle?.hashCode() ?: 0)
        result = 31 * result + (if (corporate) 1 else 0)
        result = 31 * result + (foreignNationals?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (foreignCityCode?.hashCode() ?: 0)
        return result
    }

    // Labels mix serialized key names and property names, and the text is meant only for logs or
    // debugging.
    override fun toString(): String {
        return "Invoice(id=$invoiceId," +
                " invoiceType=$invoiceType," +
                " name=$fullName," +
                " taxNumber=$taxNumber," +
                " citizenNumber=$citizenNumber," +
                " taxOffice=$taxOffice," +
                " address=$address," +
                " country=$country," +
                " country_name=$countryName," +
                " foreign_city_name=$foreignCityName," +
                " city=$cityId," +
                " cityTitle=$cityTitle," +
                " town=$townId," +
                " town_title=$townTitle," +
                " corporate=$corporate," +
                " foreignNationals=$foreignNationals," +
                " postCode=$postCode," +
                " countryCode=$countryCode," +
                " foreignCityCode=$foreignCityCode)"
    }

    // The order here must stay in step with createFromParcel. Adding, removing or reordering a
    // field on only one side shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceId)
        parcel.writeInt(invoiceType)
        parcel.writeString(fullName)
        parcel.writeString(taxNumber)
        parcel.writeString(citizenNumber)
        parcel.writeString(taxOffice)
        parcel.writeString(address)
        parcel.writeString(country)
        parcel.writeString(countryName)
        parcel.writeString(foreignCityName)
        parcel.writeInt(cityId)
        parcel.writeString(cityTitle)
        // The 0/1 presence flag lets createFromParcel tell a null townId apart from a stored
        // value.
        if (townId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(townId!!)
        }
        parcel.writeString(townTitle)
        parcel.writeInt(if (corporate) 1 else 0)
        // Same scheme as townId: a presence flag, then 1 or 0 for the boolean.
        if (foreignNationals == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (foreignNationals!!) 1 else 0)
        }
        parcel.writeString(postCode)
        parcel.writeString(countryCode)
        parcel.writeString(foreignCityCode)
    }

    // These values are what isCorporate compares against, while isValid compares with
    // CommonInvoiceType instead.
    enum class InvoiceType(val value: Int) {
        CORPORATE(2), INDIVIDUAL(1);
    }
}
