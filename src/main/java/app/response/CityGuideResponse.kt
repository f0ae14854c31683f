/*
 * City guide entry parsed by Gson. Its fields are non-null in Kotlin, but Gson does not enforce
 * that for missing keys.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CityGuideResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("is_domestic")
    val isDomestic: Boolean
)
