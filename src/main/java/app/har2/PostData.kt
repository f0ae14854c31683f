/*
 * Request-body entry whose fields are serialized under Gson SerializedName keys; the secondary
 * constructor fills it from a Chucker HttpTransaction, leaving params and comment null.
 */
package app.har2

import app.params.CardRegistrationHandler
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName

data class PostData(
    @SerializedName("mimeType") val mimeType: String,
    @SerializedName("params") val params: CardRegistrationHandler? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("comment") val comment: String? = null
) {
    /**
     * A request with no content type falls back to application/octet-stream, so mimeType is never
     * null here.
     */
    constructor(transaction: HttpTransaction) : this(
        mimeType = transaction.requestContentType
            ?: "application/octet-stream",
        text = transaction.requestBody
    )
}
