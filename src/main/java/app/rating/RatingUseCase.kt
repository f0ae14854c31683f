/*
 * Builds a rating-form request from a history item and sends it through InitFormApi.initForm. Only
 * hotel and car reservation items produce a request; any other item, or null params, yields an
 * Observable of an empty ApiResponse with no network call. Both builders take user fields from the
 * session's current user and format a string resource as the mail subject.
 */
package app.rating


import javax.inject.Inject
import api.request.RatingRequest
import app.base.ObservableUseCase
import app.booking.CarReservationItem
import app.date.DateFormats
import app.date.formatDate
import app.history.HistoryItem
import app.hotel.history.ReservationItem as HotelReservationItem
import app.network.api.InitFormApi
import app.response.ApiResponse
import app.response.RatingResponse
import app.support.SessionHelper
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.Observable

class RatingUseCase @Inject constructor(
    private val sessionHelper: SessionHelper,
    private val ratingService: InitFormApi
) : ObservableUseCase<ApiResponse<RatingResponse>, RatingUseCase.Params>() {
    override fun createObservable(params: Params?): Observable<ApiResponse<RatingResponse>> {
        // The when picks a builder by the item's runtime subtype, and the alias keeps the hotel
        // ReservationItem apart from other imports.
        val request = when (val historyItem = params?.historyItem) {
            is HotelReservationItem -> buildHotelRequest(historyItem)
            is CarReservationItem -> buildCarRequest(historyItem)
            else -> null
        }

        return if (request != null)
            ratingService.initForm(request)
        else
            Observable.just(ApiResponse())
    }

    private fun buildCarRequest(carReservationItem: CarReservationItem): RatingRequest? {
        // This is null when the LiveData holds no user; the user fields are then sent as null and
        // userId as the text "null", since toString on a null receiver returns that.
        val currentUser = sessionHelper.userLiveData.value

        // It is formatted from startDate with the rating date format, and a null date puts an
        // empty string in the subject.
        val endDate = carReservationItem.startDate?.formatDate(DateFormats.ratingDateFormat)

        return RatingRequest(
            mailSubject = ResourceUtils.getStringFormatted(
                R.string.rate_your_car,
                endDate ?: "",
                carReservationItem.companyLogo ?: "",
                carReservationItem.pickupLocation
            ),
            notificationType = "car",
            userId = currentUser?.id.toString(),
            bookingCode = carReservationItem.reservationCode,
            firstName = currentUser?.firstName,
            lastName = currentUser?.lastName,
            phoneNumber = currentUser?.phoneNumber,
            email = currentUser?.email,
            hotelCode = carReservationItem.companyCode,
            hotelName = carReservationItem.companyLogo
        )
    }

    /**
     * Here hotelCode gets the hotel name and hotelName gets the provider name, while the subject
     * uses the order number, description and provider.
     */
    private fun buildHotelRequest(hotelReservationItem: HotelReservationItem): RatingRequest? {
        val currentUser = sessionHelper.userLiveData.value

        return RatingRequest(
            mailSubject = ResourceUtils.getStringFormatted(
                R.string.rate_your_hotel,
                hotelReservationItem.orderNumber,
                hotelReservationItem.description,
                hotelReservationItem.providerName
            ),
            notificationType = "hotel",
            userId = currentUser?.id.toString(),
            bookingCode = hotelReservationItem.bookingCode,
            firstName = currentUser?.firstName,
            lastName = currentUser?.lastName,
            phoneNumber = currentUser?.phoneNumber,
            email = currentUser?.email,
            hotelCode = hotelReservationItem.hotelName,
            hotelName = hotelReservationItem.providerName
        )
    }

    companion object

    /**
     * Its runtime type chooses the request builder.
     */
    data class Params(
        val historyItem: HistoryItem
    )
}
