/*
 * Optional departure and return lists of TimeRange for a flight choice.
 */
package api.request

import com.google.gson.annotations.SerializedName

class FlightSelection {
        /**
         * Both lists stay null until set, and Gson omits null fields by default.
         */
        @SerializedName("departure")
        var departure: ArrayList<TimeRange>? = null
        @SerializedName("return")
        var returnFlights: ArrayList<TimeRange>? = null
}
