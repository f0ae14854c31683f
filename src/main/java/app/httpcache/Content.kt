/*
 * Holds a response body with its size and MIME type, serialized by Gson under fixed JSON keys.
 * EMPTY is a zero-size plain-text value, and the secondary constructor fills the fields from a
 * captured HttpTransaction.
 */
package app.httpcache

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("size")
    val size: Long? = null,

    @SerializedName("compression")
    val compression: Int? = null,

    @SerializedName("mimeType")
    val mimeType: String,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("encoding")
    val encoding: String? = null,

    @SerializedName("comment")
    val comment: String? = null
) {
    companion object {
        @JvmStatic
        val EMPTY = Content(
            size = 0,
            compression = 0,
            mimeType = "text/plain",
            text = ""
        )
    }

    /**
     * mimeType cannot be null, so a transaction with no response content type falls back to
     * application/octet-stream; compression, encoding and comment stay null.
     */
    constructor(transaction: HttpTransaction) : this(
        size = transaction.responsePayloadSize,
        compression = null,
        mimeType = transaction.responseContentType ?: "application/octet-stream",
        text = transaction.responseBody,
        encoding = null,
        comment = null
    )
}
