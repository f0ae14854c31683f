/*
 * Holds a min and a max time as four-digit strings, which default to 0000 and 2359.
 */
package api.request

import com.google.gson.annotations.SerializedName

class TimeRange {
    @SerializedName("min")
    var minTime = "0000"

    @SerializedName("max")
    var maxTime = "2359"
}
