package mail

import java.net.URLEncoder

/** The address URL-encoded (UTF-8), as it is sent as an attribute value; null stays null. */
fun encodeMailAddress(address: String?): String? = address?.let { URLEncoder.encode(it, "UTF-8") }
