/*
 * Gson model of an airport with its city, country, label, slug, time zone and coordinate strings,
 * and buildCityLabel turns the city name into a styled label.
 */
package app.dorvirex

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive here as strings, unlike the Double lat and long in VelvoRiaLocation.
 */
data class VelvoRiaAirport(
    @SerializedName("airport_name") var airportName: String?,
    @SerializedName("alternative_label") var alternativeLabel: String?,
    @SerializedName("city_code") var cityCode: String?,
    @SerializedName("city_name") var cityName: String?,
    @SerializedName("country_code") var countryCode: String?,
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("id") var identifier: String?,
    @SerializedName("label") var label: String?,
    @SerializedName("slug") var slug: String?,
    @SerializedName("time_zone") var timeZone: String?,
    @SerializedName("longitude") var longitude: String?,
    @SerializedName("latitude") var latitude: String?,
    ) {

    fun buildCityLabel(): Spannable{
        val label = "Nereden: $cityName"
        val spanned: Spannable = SpannableString(label)
        // "Nereden: ".length - 1 is 8, and the span end is exclusive, so bold covers indices 0 to
        // 7: the prefix with its colon but not the space after it. A null cityName appears as the
        // text "null".
        spanned.setSpan(StyleSpan(Typeface.BOLD), 0, "Nereden: ".length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanned
    }
}
