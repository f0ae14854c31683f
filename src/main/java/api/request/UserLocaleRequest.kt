/*
 * Gson body that links an email address to a locale string.
 */
package api.request

import com.google.gson.annotations.SerializedName

class UserLocaleRequest(
    @SerializedName("email")
    private val email: String,

    @SerializedName("locale")
    private val locale: String
)
