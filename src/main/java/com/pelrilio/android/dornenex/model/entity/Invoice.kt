/*
 * Models an invoice's billing details, corporate or individual, as Gson reads them from JSON and
 * as they pass through a Parcel. The full name is one string, name. The firstName and lastName
 * properties split it at spaces, rebuild it when set, and cache the parts in private fields.
 * isValid checks the fields for the invoice type, then checks location: a post code and foreign
 * city code abroad, or a city and town for TR. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.dornenex.common.util.CustomerType as BillingType
import com.dornenex.common.util.InputValidator as IdentityValidator
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.StringUtils

data class Invoice(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("invoiceType") var invoiceType: Int = BillingType.TYPE_CORPORATE.value,
        @SerializedName("name") var name: String = "",
        @SerializedName("taxNumber") var taxNumber: String? = "",
        @SerializedName("citizenNumber") var citizenNumber: String? = "",
        @SerializedName("taxOffice") var taxOffice: String? = "",
        @SerializedName("address") var address: String? = "",
        @SerializedName("country") var country: String = "",
        @SerializedName("country_name") var country_name: String? = "",
        @SerializedName("foreign_city_name") var foreign_city_name: String? = "",
        @SerializedName("city") var city: Int = 0,
        @SerializedName("city_title") var cityTitle: String? = "",
        @SerializedName("town") var town: Int? = 0,
        @SerializedName("town_title") var town_title: String? = "",
        @SerializedName("corporate") var corporate: Boolean = false,
        @SerializedName("foreignNationals") var foreignNationals: Boolean? = false,
        @SerializedName("post_code") var postCode: String? = "",
        @SerializedName("country_code") var countryCode: String? = "",
        @SerializedName("foreign_city_code") var foreignCityCode: String? = ""
) : Parcelable {
    /** The name the screens read and write country_name under. */
    var countryName: String?
        get() = country_name
        set(value) { country_name = value }

    // Last computed or assigned name parts; the setters combine them into name
    private var firstNameValue: String = ""

    private var lastNameValue: String = ""

    var firstName: String
        get() {
            // Every word but the last is the first name: "Ayse Nur Kaya" gives "Ayse Nur". A
            // one-word name is all first name. An empty name gives "", because split returns one
            // empty part. Each call also refreshes the cached firstNameValue.
            val nameArr = name.split(Regex(" "))
            if (nameArr.size > 1) {
                firstNameValue = ""
                for (i in 0..nameArr.size - 2) {
                    firstNameValue += nameArr[i]
                    if (i < nameArr.size - 2)
                        firstNameValue += " "
                }
            } else if (nameArr.isNotEmpty()) {
                firstNameValue = nameArr.first()
            }
            return firstNameValue
        }

        set(value) {
            // Rebuilds name from the current last name. With an empty last name, setting "Ali"
            // leaves name as "Ali " with a trailing space.
            firstNameValue = value
            name = "$value $lastName"
        }

    var lastName: String
        get() {
            val nameArr = name.split(Regex(" "))
            // Only a name of two or more parts updates the cache. For a one-word or empty name,
            // the cached lastNameValue from an earlier get or set is returned.
            if (nameArr.size > 1) {
                lastNameValue = nameArr.last()
            }
            return lastNameValue
        }

        set(value) {
            lastNameValue = value
            // This uses the cached firstNameValue, not the firstName getter, so the result depends
            // on what was last read or set. With nothing cached, setting "Kaya" makes name "
            // Kaya".
            name = "$firstNameValue $value"
        }

    /**
     * Checks if a country code is set and it is not TR
     */
    fun isForeignCountry(): Boolean {
        return hasCountryCode() && countryCode != "TR"
    }

    /**
     * Foreign nationals always count as complete. Otherwise a non-empty citizen number and a
     * non-zero id are needed. A null foreignNationals is handled like false.
     */
    fun isIdentityComplete(): Boolean {
        var result = true
        if (foreignNationals == true) {
            result = true
        } else if (citizenNumber.isNullOrEmpty() || isNew()) {
            result = false
        }
        return result
    }

    fun setCityName(cityName: String?) {
        // The name goes to foreign_city_name only when a foreign city code is set. getDisplayCity
        // still prefers cityTitle whenever that is non-empty.
        if (hasForeignCityCode()) {
            foreign_city_name = cityName
        } else {
            cityTitle = cityName
        }
    }

    fun isNew(): Boolean {
        return id == 0
    }

    /**
     * True when the town is not 0 and a town title is set
     */
    fun hasNoTownTitle(): Boolean {
        // A null town is not equal to 0, so in that case only the title decides.
        return town != 0 && !StringUtils.isBlank(town_title)
    }

    fun isCorporate(): Boolean {
        // This compares with the nested InvoiceType, while the default type and isValid use
        // BillingType.TYPE_CORPORATE. The two must hold the same number for these methods to
        // agree.
        return invoiceType == InvoiceType.CORPORATE.value
    }

    fun getIconResId(): Int = if (isCorporate()) R.drawable.temp_icon_celebrate else R.drawable.nonin_user_man

    fun getTypeLabel(): String {
        return StringResources.getString(if (isCorporate()) R.string.corporate else R.string.individual)
    }

    fun getDisplayCity(): String? {
        return if (!cityTitle.isNullOrEmpty()) cityTitle else foreign_city_name
    }

    fun hasValidCity(): Boolean {
        return city != 0 && !StringUtils.isBlank(getDisplayCity())
    }

    /**
     * Joins the non-empty town, city and country names: "Kadikoy", "Istanbul" and "Turkey" give
     * "Kadikoy / Istanbul / Turkey". When all are empty, the result is "".
     */
    fun getSummary(): String {
        var summaryList = ArrayList<String>();
        var currentValue: String? = town_title
        if (!currentValue.isNullOrEmpty()) {
            summaryList.add(currentValue)
        }
        currentValue = getDisplayCity()
        if (!currentValue.isNullOrEmpty()) {
            summaryList.add(currentValue)
        }
        currentValue = country_name
        if (!currentValue.isNullOrEmpty()) {
            summaryList.add(currentValue)
        }

        return summaryList.joinToString(separator = " / ")
    }

    fun isValid(): Boolean {
        // The corporate branch clears citizenNumber, and any other type clears taxNumber and
        // taxOffice, before the first test. So the invoice changes even when false is returned.
        when (invoiceType) {
            BillingType.TYPE_CORPORATE.value -> {
                citizenNumber = ""
                if (StringUtils.isBlank(name) || name.length < 2) {
                    return false
                }

                // The address must be 20 to 300 characters long. A null address counts as length 0
                // and fails.
                if (!(address?.length ?: 0 >= 20 && address?.length ?: 0 <= 300)) {
                    return false
                }

                // The tax number must not be blank and needs at least 10 characters.
                if (taxNumber.isNullOrEmpty() || StringUtils.isBlank(taxNumber) || taxNumber?.length ?: 0 < 10) {
                    return false
                }

                if (hasCountryCode() == false) {
                    return false
                }

                // The country code is known to be set here, so this block runs only for "TR",
                // which then needs a tax office of at least 2 characters.
                if (!isForeignCountry()) {
                    if (taxOffice.isNullOrEmpty() || taxOffice != null && (taxOffice?.length ?: 0) < 2) {
                        return false
                    }
                }
            }
            else -> {
                taxNumber = ""
                taxOffice = ""

                if (!IdentityValidator.isValidName(name)) {
                    return false
                }

                if (!(address?.length ?: 0 >= 20 && address?.length ?: 0 <= 300)) {
                    return false
                }

                if (hasCountryCode() == false) {
                    return false
                }

                // Only an explicit false demands a valid citizen number. A null foreignNationals
                // skips this test, unlike in isIdentityComplete.
                if (foreignNationals == false) {
                    if (citizenNumber == null || !IdentityValidator.isValidIdentityNumber(citizenNumber!!)) {
                        return false
                    }
                }
            }
        }
        // Reached only after the type checks pass. A foreign country needs a post code and a
        // foreign city code, while "TR" needs a valid city and a town with a title.
        if (isForeignCountry()) {
            if (postCode.isNullOrEmpty() || hasForeignCityCode() == false) {
                return false
            }
        } else {
            if (hasValidCity() == false) {
                return false
            }

            if (hasNoTownTitle() == false) {
                return false
            }
        }

        return true
    }

    fun hasCountryCode(): Boolean {
        return !countryCode.isNullOrEmpty()
    }

    fun hasForeignCityCode(): Boolean {
        return !foreignCityCode.isNullOrEmpty()
    }

    enum class InvoiceType private constructor(val value: Int) {
        CORPORATE(2),
        INDIVIDUAL(1);
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {

        override fun createFromParcel(parcel: Parcel): Invoice {

            // Reads in exactly writeToParcel's order. name and country are always written
            // non-null, so their !! holds for data from writeToParcel.
            val invoice = Invoice(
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
            return invoice
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constructor properties. After unparcelling, firstName and lastName are
     * rebuilt from name by their getters, and the cached parts start empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(invoiceType)
        parcel.writeString(name)
        parcel.writeString(taxNumber)
        parcel.writeString(citizenNumber)
        parcel.writeString(taxOffice)
        parcel.writeString(address)
        parcel.writeString(country)
        parcel.writeString(country_name)
        parcel.writeString(foreign_city_name)
        parcel.writeInt(city)
        parcel.writeString(cityTitle)
        // A presence flag comes first so createFromParcel can restore null: 0 means null,
        // otherwise 1 is followed by the value. foreignNationals below uses the same scheme.
        if (town == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(town!!)
        }
        parcel.writeString(town_title)
        parcel.writeInt(if (corporate) 1 else 0)
        if (foreignNationals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (foreignNationals!!) 1 else 0)
        }
        parcel.writeString(postCode)
        parcel.writeString(countryCode)
        parcel.writeString(foreignCityCode)
    }
}
