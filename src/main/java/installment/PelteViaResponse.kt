/*
 * Gson top-level response whose data array holds Data entries.
 */
package installment

import com.google.gson.annotations.SerializedName

data class PelteViaResponse(
    @SerializedName("data")
    val data: List<Data>? = null,
)
