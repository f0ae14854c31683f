package app.response

import com.google.gson.annotations.SerializedName

/** An airline of a promoted flight as the promoted-flights answer sends it. */
class ExtraItem(
    @SerializedName("code") private val code: String?,
    @SerializedName("name") val name: String?
) {
    fun getCode(): String? = code
}
