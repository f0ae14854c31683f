/*
 * Checks user input such as identity numbers, emails, names, phone numbers, URLs and card-like
 * numbers, returning true only when it passes. Each check is a stand-alone function on one shared
 * object with no state that changes. Phone validation picks a Turkish mobile rule, an
 * international pattern or plain acceptance from the country code given. Most checks reject null
 * or empty input up front.
 */
package com.dornenex.common.util

import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

object InputValidator {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    private val MIN_LENGTH = 6
    private val PREFIX_LENGTH = 3
    private val MAX_LENGTH = 19
    /**
     * Letters, including Turkish ones, dots and whitespace; with matches() the whole string must
     * fit, and because of the star an empty string would pass, so callers check length first.
     */
    private val NAME_PATTERN = Pattern.compile("^[a-zA-ZçğıöşüÇĞİÖŞÜ.\\s]*")
    private val NAME_WITH_DIGITS_PATTERN =
        Pattern.compile("^[a-zA-ZçğıöşüÇĞİÖŞÜ1234567890.\\s]*")

    /**
     * Requires at least 11 characters, no leading zero and three checksum rules on the first 11
     * digits; extra characters after the 11th are never read, and a non-digit among them makes
     * toInt throw NumberFormatException.
     */
    fun isValidIdentityNumber(identityNumber: String): Boolean {
        if (identityNumber.length < 11) {
            return false
        }
        if (identityNumber.startsWith("0")) {
            return false
        }
        var tempCheckOne = 0
        var tempCheckTwo = 0
        // The 11th digit is the sum of the first ten digits modulo 10
        for (position in 1..10) {
            // For example, if the first ten digits sum to 46, the 11th digit must be 6.
            tempCheckOne += identityNumber.substring(position - 1, position).toInt()
        }
        if (identityNumber.substring(10, 11).toInt() != tempCheckOne % 10) {
            return false
        }
        tempCheckOne = 0
        // The 10th digit is derived from the odd and even positioned digits of the first nine
        for (position in 1..9) {
            // Even positions (2, 4, 6, 8) go into tempCheckOne and odd positions (1, 3, 5, 7, 9)
            // into tempCheckTwo.
            if (position % 2 == 0) {
                tempCheckOne += identityNumber.substring(position - 1, position).toInt()
            } else {
                tempCheckTwo += identityNumber.substring(position - 1, position).toInt()
            }
        }
        // For example, an odd sum of 25 and an even sum of 20 give 175 + 180 = 355, so the 10th
        // digit must be 5.
        if (identityNumber.substring(9, 10).toInt() != (tempCheckTwo * 7 + tempCheckOne * 9) % 10) {
            return false
        }
        tempCheckOne = 0
        // Sums the digits at odd positions 1 to 9; times 8 mod 10 this must also equal the 11th
        // digit, so an odd sum of 25 gives 200 and requires 0.
        for (position in 1..10) {
            if (position % 2 != 0) tempCheckOne += identityNumber.substring(position - 1, position).toInt()
        }
        return if (tempCheckOne * 8 % 10 == identityNumber.substring(10, 11).toInt()) {
            true
        } else false
    }

    /**
     * True for two or more characters.
     */
    fun hasMinimumLength(text: String): Boolean {
        return if (TextUtils.isEmpty(text)) {
            false
        } else text.length >= 2
    }

    /**
     * Accepts lengths 8 to 13 inclusive; null or empty gives false.
     */
    fun isValidLength(target: CharSequence?): Boolean {
        return if (!TextUtils.isEmpty(target)) {
            target!!.length > 7 && target.length < 14
        } else false
    }

    fun isLongEnough(target: CharSequence?): Boolean {
        return if (!TextUtils.isEmpty(target)) {
            target!!.length >= MIN_LENGTH
        } else false
    }

    /**
     * Input shorter than minLength (16 by default) fails at once; otherwise LuhnValidator.isValid
     * decides.
     */
    fun isValidInputOfMinLength(input: String, minLength: Int = 16): Boolean {
        return if (input.length < minLength) {
            false
        } else LuhnValidator.isValid(input)
    }

    fun isTurkeyCountryCode(phoneNumberCountry: String): Boolean {
        return phoneNumberCountry == "+90" || phoneNumberCountry == "90"
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null || target.isEmpty()) {
            false
        } else {
            val email = target.toString().trim()
            val parts = email.split("@", ignoreCase = false, limit = 2)
            if (parts.size == 2) {
                if (parts[0].endsWith('.') || parts[1].startsWith('.')) {
                    return false
                }
            }
            Pattern
                .compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
                .matcher(email).matches()
        }
    }

    /**
     * The name is trimmed, must have at least two characters and may hold only letters, dots and
     * whitespace.
     */
    fun isValidName(name: String): Boolean {
        val trimmedName = name.trim()
        if (TextUtils.isEmpty(trimmedName)) {
            return false
        }
        if (trimmedName.length < 2) {
            return false
        }
        val isValidName = NAME_PATTERN.matcher(trimmedName).matches()
        return if (!isValidName) {
            false
        } else true
    }

    fun isValidPhone(phoneNumber: String?, phoneNumberCountry: String?): Boolean {
        if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumberCountry == null || phoneNumberCountry.isEmpty()) {
            return false
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        }
        // Numbers whose normalized form is empty, or whose country is given as "TR" or "(+90)",
        // reach the final branch and are accepted without further checks.
        return if (isTurkeyCountryCode(phoneNumberCountry.trim())) {
            isValidTurkishMobile(phoneNumber.trim(), phoneNumberCountry.trim())
        } else if (isForeignNumber(phoneNumber.trim(), phoneNumberCountry.trim())) {
            // The country code must carry its "+", since the pattern needs a leading plus: "+44"
            // and "7911123456" give "+447911123456" and pass, while "44" would fail.
            matchesInternationalPhone(phoneNumberCountry.trim() + phoneNumber.trim())
        } else {
            true
        }
    }

    /**
     * Foreign here means anything with a non-empty normalized number and a country other than "TR"
     * or "(+90)".
     */
    private fun isForeignNumber(phoneNumber: String, phoneNumberCountry: String): Boolean {
        return (PhoneNumberUtils.normalizeNumber(phoneNumber).length > 0) &&
                (phoneNumberCountry != "TR" && phoneNumberCountry != "(+90)")
    }

    /**
     * After PhoneNumberUtils.normalizeNumber the number must be exactly 10 digits starting with 5,
     * for example "532 123 45 67" becomes "5321234567"; any leftover "+" fails the digit check.
     */
    private fun isValidTurkishMobile(phoneNumber: String, phoneNumberCountry: String): Boolean {
        val number = PhoneNumberUtils.normalizeNumber(phoneNumber)
        if (number.length == 10) {
            if ((phoneNumberCountry == "+90") || (phoneNumberCountry == "90")) {
                return if (number.startsWith("5")) { // Turkish mobile number starts with 5
                    !number.any { it !in '0'..'9' }
                } else {
                    false
                }
            }
        }
        return false
    }

    private fun matchesInternationalPhone(phone: String): Boolean {
        // Allows 7 to 15 digits after the plus, with single optional spaces between them but none
        // at the end.
        return Pattern.compile("^\\+(?:[0-9]\\s?){6,14}[0-9]$").matcher(phone).matches()
    }

    fun isValidUrl(url: String): Boolean {
        // Uses the Android Patterns.WEB_URL matcher on the whole string.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * Same rules as isValidName: trimmed, at least two characters, letters, dots and whitespace
     * only.
     */
    fun isValidSurname(surname: String): Boolean {
        val trimmedSurname = surname.trim()
        if (TextUtils.isEmpty(trimmedSurname)) {
            return false
        }
        if (trimmedSurname.length < 2) {
            return false
        }
        val isValidSurname = NAME_PATTERN.matcher(trimmedSurname).matches()
        return if (!isValidSurname) {
            false
        } else true
    }
}
