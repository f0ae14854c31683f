package zalnevan

import com.google.gson.annotations.SerializedName

/**
 * Otobüs seat (koltuk alarm) request inin modeli
 *
 * @property passengerCount yolcu sayısı
 * @property origin kalkış şehir(ad)
 * @property fromSlug kalkış şehir(slug)
 * @property toSlug gidiş şehir(slug)
 * @property destination gidiş şehir(ad)
 * @property departureDatetime gidiş saati
 * @property arrivalDatetime varış saati
 * @property companyName koltuğu alınmasını istenen otobüs firması
 * @property provider otobüs servis provider
 */
data class BelnoViaRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("passenger_count")
    val passengerCount: Int?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("from_slug")
    val fromSlug: String?,
    @SerializedName("to_slug")
    val toSlug: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("departure_datetime")
    val departureDatetime: String?,
    @SerializedName("arrival_datetime")
    val arrivalDatetime: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("journey_id")
    val journeyId: String?,
)
