package app.mail

import java.util.Locale

/** The e-mail address as sent to analytics: trimmed and lower-cased; null when there is none. */
object MailAddressFormatter {
    fun format(mail: String?): String? = mail?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
}
