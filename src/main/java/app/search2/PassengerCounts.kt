/*
 * Holds passenger counts per category that Gson maps to the keys adult, child, infant, student and
 * senior, starting from one adult.
 */
package app.search2

import com.google.gson.annotations.SerializedName

class PassengerCounts {
    @SerializedName("adult")
    var adultCount = 1

    @SerializedName("child")
    var childCount = 0

    @SerializedName("infant")
    var infantCount = 0

    @SerializedName("student")
    var studentCount = 0

    @SerializedName("senior")
    var seniorCount = 0
}
