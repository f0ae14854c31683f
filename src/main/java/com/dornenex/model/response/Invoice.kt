/*
 * Holds an invoice's billing details, read from JSON by Gson and passed between Android components
 * as a Parcelable. isValid picks a corporate or an individual rule set by invoiceType. It first
 * blanks the fields the other type uses, then checks lengths and identity numbers, then checks
 * location. A foreign invoice needs a post code and a foreign city code, and a domestic one needs
 * a city and a town. Display helpers take the city name from cityTitle or foreign_city_name, join
 * the location into one line, and split name into first and last parts.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.isBlank
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
  @SerializedName("id") var id: Int = 0,
  @SerializedName("invoiceType") var invoiceType: Int = CustomerType.TYPE_CORPORATE.value,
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

    /** The names the screens read and write country_name and town_title under. */
    var countryName: String?
        get() = country_name
        set(value) { country_name = value }
    var townTitle: String?
        get() = town_title
        set(value) { town_title = value }

    fun isForeign(): Boolean {
        // A missing country code counts as not foreign, and so does "TR".
        return hasCountryCode() && countryCode != "TR"
    }

    fun isCitizenNumberRequired() =
      foreignNationals == false || (this.citizenNumber.isNullOrEmpty() && !isNew())

    fun isNew(): Boolean {
        return this.id == 0
    }

    fun hasValidTown(): Boolean {
        // A null town passes the id test and a zero town fails it; town_title must be non-blank in
        // both cases.
        return (this.town == null || this.town != 0) && !this.town_title.isBlank()
    }

    fun isCorporate() = invoiceType == InvoiceType.CORPORATE.value

    // Checks the fields required for the invoice type and clears the ones that don't apply to it.
    fun isValid(): Boolean {
        when {
            this.invoiceType == CustomerType.TYPE_CORPORATE.value -> {
                // Validation changes the object: after a corporate check the citizen number is
                // always empty.
                this.citizenNumber = ""
                if (name.isBlank() || this.name.length < 2) {
                    return false
                } else if (this.address == null || this.address!!.length < 20 || this.address!!.length > 300) {
                    return false
                } else if (this.taxNumber == null || this.taxNumber.isBlank() || this.taxNumber!!.length < 10) {
                    return false
                } else if (!hasCountryCode()) {
                    return false
                } else if (!this.isForeign() && (this.taxOffice == null || this.taxOffice!!.length < 2)) {
                    return false
                }
            }

            else -> {
                // Every type other than the corporate one comes here and loses its tax fields.
                this.taxNumber = ""
                this.taxOffice = ""
                if (!InputValidator.instance.isValidName(this.name)) {
                    return false
                } else if (this.address == null || this.address!!.length < 20 || this.address!!.length > 300) {
                    return false
                } else if (!hasCountryCode()) {
                    return false
                } else if (this.foreignNationals == false && (this.citizenNumber == null
            || !InputValidator.instance.isValidIdentityNumber(this.citizenNumber.orEmpty()))) {
                    return false
                }
            }
        }

        // This location check runs only after the type checks pass.
        if (this.isForeign()) {
            if (postCode.isNullOrEmpty() || !hasForeignCityCode()) {
                return false
            }
        } else if (!hasCity() || !hasValidTown()) {
            return false
        }

        return true
    }

    fun setCityName(name: String?) {
        // The target field depends on foreignCityCode, not on the country, so set the code before
        // calling.
        if (hasForeignCityCode()) {
            this.foreign_city_name = name
        } else {
            this.cityTitle = name
        }
    }

    fun hasCity() = this.city != 0 && !getCityDisplayName().isBlank()
    fun hasCountryCode() = !countryCode.isNullOrEmpty()
    fun hasForeignCityCode() = !foreignCityCode.isNullOrEmpty()

    /**
     * A non-empty cityTitle wins; otherwise the result is foreign_city_name, which may be null.
     */
    fun getCityDisplayName() = cityTitle.orEmpty().ifEmpty { foreign_city_name }

    val addressLine: String get() {
        val addressList: MutableList<String> = mutableListOf()
        if (town_title.orEmpty().isNotEmpty()) {
            addressList.add(town_title.orEmpty())
        }
        if (getCityDisplayName()?.isNotEmpty() == true) {
            addressList.add(getCityDisplayName().orEmpty())
        }
        if (country_name?.isNotEmpty() == true) {
            addressList.add(country_name.orEmpty())
        }
        // Empty parts are skipped, so town "A", no city and country "C" give "A / C", and all
        // empty gives "".
        return addressList.joinToString(" / ")
    }

    enum class InvoiceType(val value: Int) {
        CORPORATE(2),
        INDIVIDUAL(1)
    }

    /**
     * These hold the last results of the name getters and are rebuilt on each call; as body
     * properties they are not parceled.
     */
    private var firstName = ""
    private var lastName = ""

    // Every word of the name except the last one.
    fun getFirstName(): String {
        // Splits on single spaces: "a b c" gives "a b", "a" gives "a", and an empty name gives "".
        val list = name.split(" ")
        if (list.size > 1) {
            firstName = ""
            (0..list.size - 2).forEach { index ->
                firstName += list[index]
                if (index != list.size - 2) {
                    firstName += " "
                }
            }
        } else if (list.isNotEmpty()) {
            firstName = list.first()
        }
        return firstName
    }

    fun getLastName(): String {
        val list = name.split(" ")
        // A one-word name gives an empty last name.
        if (list.size > 1) {
            // "a b c" gives "c".
            lastName = list.last()
        } else {
            lastName = ""
        }
        return lastName
    }
}
