/*
 * Name/value pair for one query-string entry; the companion turns each query parameter of an
 * OkHttp HttpUrl into one pair, in URL order.
 */
package app.har2

import com.google.gson.annotations.SerializedName
import okhttp3.HttpUrl

data class QueryString(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("comment") val comment: String? = null
) {

    /**
     * Repeated names yield separate entries, and a parameter written without a value, such as ?a,
     * gets an empty string value.
     */
    companion object {
        /**
         * Format url to list of [QueryString]
         */
        fun fromUrl(url: HttpUrl) = (0 until url.querySize).map { index ->
            QueryString(
                name = url.queryParameterName(index),
                value = url.queryParameterValue(index).orEmpty()
            )
        }
    }

}
