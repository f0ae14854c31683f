package app.velvoria.request

import com.google.gson.annotations.SerializedName

/** One filter of an explore map search: a key with one value or with a list of values. */
sealed class FilterItem2 {
    data class ListItem(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: List<String>
    ) : FilterItem2()

    data class SingleItem(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    ) : FilterItem2()
}
