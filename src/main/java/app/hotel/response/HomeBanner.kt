/*
 * Gson model of a home banner that maps snake_case JSON keys to fields, each of which is nullable.
 */
package app.hotel.response

import com.google.gson.annotations.SerializedName

data class HomeBanner(
    @SerializedName("banner_img")
    val bannerImage: String?,
    @SerializedName("campaign_url")
    val campaignUrl: String?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null
)
