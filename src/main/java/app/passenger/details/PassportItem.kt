/*
 * Wraps a Passport for data binding and exposes its fields through getters. passportCountryName
 * falls back to the country code when the stored name is null or empty.
 */
package app.passenger.details

import com.dornenex.model.entity.Passport

class PassportItem(val passport: Passport) {
    fun getCountry(): String? {
        return passport.country
    }

    fun getCountryImage(): String? {
        return passport.countryImage
    }

    val passportCountryName: String?
        get() = if (passport.passportCountryName == null || passport.passportCountryName!!.isEmpty()) getCountry() else passport.passportCountryName

    fun getExpirationDate(): String? {
        return passport.expirationDate
    }

    fun getNumber(): String? {
        return passport.number
    }
}
