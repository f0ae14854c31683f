/*
 * Holds two nullable integer bounds, both null until set.
 */
package api.request

import com.google.gson.annotations.SerializedName

class DayRangeFilter {
    @SerializedName("departure")
    var departure: Int? = null

    /**
     * return is a Kotlin keyword, so the property has another name while the JSON key stays
     * return.
     */
    @SerializedName("return")
    var returnDate: Int? = null
}
