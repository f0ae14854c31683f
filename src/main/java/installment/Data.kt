/*
 * Gson model for one named entry with its url and installment options; missing fields stay null.
 */
package installment

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("installments")
    val installments: List<Installment>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null
)
