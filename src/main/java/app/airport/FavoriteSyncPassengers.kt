/*
 * Gson model of passenger counts in favorites sync data.
 */
package app.airport

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its count null, not zero. Total is a field of its own and is
 * not computed from the other counts.
 */
data class FavoriteSyncPassengers(
    @SerializedName("adult_count") val adultCount: Int? = null,
    @SerializedName("senior_count") val seniorCount: Int? = null,
    @SerializedName("student_count") val studentCount: Int? = null,
    @SerializedName("infant_count") val infantCount: Int? = null,
    @SerializedName("child_count") val childCount: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("serviceable_count") val serviceableCount: Int? = null
)
