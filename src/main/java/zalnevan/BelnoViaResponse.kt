package zalnevan

import com.google.gson.annotations.SerializedName

/**
 * Otobüs seat (koltuk alarm) response nin modeli
 */
data class BelnoViaResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,

    @SerializedName("alarm_id") var alarmId: Int? = null,
    @SerializedName("route_key")  var routeKey: String? = null,
    @SerializedName("departure_date")   var departureDate: String? = null,
    @SerializedName("company_name")    var companyName: String? = null,
    @SerializedName("origin") var origin: String? = null,
    @SerializedName("destination") var destination: String? = null,
    @SerializedName("journey_id") var journeyId: String? = null,
)
