/*
 * Masks a phone number or an email for display by keeping the first two characters and the tail
 * and replacing the middle with asterisks. Any exception yields an empty string.
 */
package app.extensions

fun maskPhoneNumber(phoneNumber: String?, ignoreCountryCode: Boolean = false): String {
    return if (phoneNumber == null) "" else try {
        var actualNumber: String = phoneNumber
        if (ignoreCountryCode && phoneNumber.startsWith("90")) {
            actualNumber = actualNumber.substring(2)
        }

        var maskedNumber: String
        maskedNumber = actualNumber.take(2)
        // For example, "5321234567" becomes "53******67". With fewer than 4 digits, repeat gets a
        // negative count and throws, so "" is returned.
        maskedNumber += "*".repeat(actualNumber.length - 4)
        maskedNumber += actualNumber.substring(actualNumber.length - 2)
        maskedNumber
    } catch (e: java.lang.Exception) {
        ""
    }
}

fun maskEmail(email: String): String {
    return try {
        val atIndex = email.indexOf('@')
        var maskedEmail: String
        maskedEmail = email.take(2)
        maskedEmail += "*".repeat(atIndex - 2)
        maskedEmail += email.substring(atIndex)
        maskedEmail
    } catch (e: java.lang.Exception) {
        ""
    }
}
