/*
 * Gson body for a rating in which every field is optional and null by default.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: mailSubject is sent as "title",
 * notificationType as "domain", bookingCode as "requestId", and hotelCode and hotelName as
 * "entityCode" and "entityName".
 */
data class RatingRequest(
    @SerializedName("title") private var mailSubject: String? = null,
    @SerializedName("domain") private var notificationType: String? = null,
    @SerializedName("userId") private var userId: String? = null,
    @SerializedName("requestId") private var bookingCode: String? = null,
    @SerializedName("firstName") private var firstName: String? = null,
    @SerializedName("lastName") private var lastName: String? = null,
    @SerializedName("phoneNumber") private var phoneNumber: String? = null,
    @SerializedName("email") private var email: String? = null,
    @SerializedName("entityCode") private var hotelCode: String? = null,
    @SerializedName("entityName") private var hotelName: String? = null
)
