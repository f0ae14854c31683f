/*
 * Holds an icon URL and a title, read from JSON by Gson.
 */
package app.booking

import com.google.gson.annotations.SerializedName

class IconTitlePair(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("title") val title: String
)
