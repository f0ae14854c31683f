/*
 * Keeps one mutable phone prefix shared by all callers of this object, picks a contact-phone error
 * message, and clips or checks phone strings against a per-region length read from Region's code.
 */
package com.pelrilio.android.dornenex.util

import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.Region
import com.pelrilio.android.dornenex.R

object PhoneNumberHelper {

    /** The fixed start of a contact phone field: "5" for Turkish mobile numbers, none for other countries (the hotel form's country pick). */
    private var phonePrefix = "5"

    fun getPhonePrefix(): String = phonePrefix

    fun setPhonePrefix(prefix: String) {
        phonePrefix = prefix
    }

    /**
     * Spaces are dropped before counting, so "532 123 45" counts as 9 characters. Under ten, a
     * trimmed Turkish country code gets the Turkey-specific message; every other case, long
     * numbers included, gets the general message.
     */
    fun getPhoneValidationMessage(phoneNumber: String, countryCode: String): String {
        return when {
            phoneNumber.replace(" ", "").length < 10 -> {
                if (InputValidator.instance.isTurkeyCountryCode(countryCode.trim())) {
                    ResourceUtils.accessor.getString(R.string.msg_error_contactinfo_invalid_turkey_phone_number)
                } else {
                    ResourceUtils.accessor.getString(R.string.msg_error_contactinfo_invalid_phone_number)
                }
            }
            else -> ResourceUtils.accessor.getString(R.string.msg_error_contactinfo_invalid_phone_number)
        }
    }

    /**
     * Keeps at most the region's length in characters, so a longer string is cut and a shorter one
     * is returned as it is.
     */
    fun String.truncateToMaxLength(isTurkey: Boolean): String =
        (if (isTurkey) Region.Turkey else Region.Others).code.let { maxLength ->
            if (this.length >= maxLength) this.substring(0, maxLength) else this
        }

    fun String.hasExactLength(isTurkey: Boolean): Boolean =
        this.length == (if (isTurkey) Region.Turkey else Region.Others).code
}
