/*
 * Builds the data for the flight detail screen by combining the detail response held in
 * FlightDataStore with the choices kept in the shared SearchViewModel. Nothing is cached here:
 * each value that depends on the response reads it from the store again on every access. The
 * wrapper builders take the first departure or return flight from the response and copy the
 * provider package choice from the search selection onto it. They then pair it with the response's
 * airline list and the normalized cabin class. The checks and price getters build on those
 * wrappers or on the response, and give null, false or an empty text when no response is loaded.
 */
package app.flightdetail

import android.text.Spannable
import android.text.SpannableString
import app.dialog.BaseViewModel
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Airports
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.FlightOption
import com.dornenex.model.response.FlightPriceDetail
import com.dornenex.model.response.Warnings
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.TravelUiUtils
import datastore.FlightDataStore
import app.masterpass.FlightRepository
import app.preferences.CachedPreferences
import app.support.ResourceProvider
import app.scheduler.SchedulerProvider
import javax.inject.Inject

class FlightDetailViewModel @Inject constructor(
    private val flightsRepository: FlightRepository,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val searchViewModel: SearchViewModel,
    private val dorneNexPreferences: CachedPreferences,
    private val dataStore: FlightDataStore
) : BaseViewModel() {

    companion object

    val searchTitle: String
        get() = searchViewModel.departureDateLong

    val flightDetailResponse: FlightDetailResponse?
        get() = dataStore.flightDetailResponse

    /**
     * Copies providerPackages and selectedProviderPackage from the search's outbound selection
     * onto the first departure flight before wrapping it, so the wrapper carries the package the
     * user picked. It returns null only when no response is loaded.
     */
    fun buildFlightInfoWrapper(): FlightInfoWrapper? {
        if (flightDetailResponse == null) return null

        val flightInfo = flightDetailResponse?.detail?.flights?.departure?.firstOrNull()
        flightInfo?.providerPackages = searchViewModel.getOutboundFlight()?.flightInfo?.providerPackages
        flightInfo?.selectedProviderPackage =
            searchViewModel.getOutboundFlight()?.flightInfo?.selectedProviderPackage

        val airlines = flightDetailResponse?.detail?.airlines
        return FlightInfoWrapper(
            flightInfo!!,
            airlines!!,
            TravelUiUtils.helper.normalizeFlightClass(searchViewModel.searchRequest.cabinClass)
        )
    }

    /**
     * Unlike the departure builder, this returns null whenever the response has no return flight
     * or no airline list, so a one-way response gives null here.
     */
    fun buildReturnFlightInfoWrapper(): FlightInfoWrapper? {
        if (flightDetailResponse == null) return null

        val returnFlight = flightDetailResponse?.detail?.flights?.returnFlights?.firstOrNull()
        returnFlight?.providerPackages = searchViewModel.getReturnFlight()?.flightInfo?.providerPackages
        returnFlight?.selectedProviderPackage =
            searchViewModel.getReturnFlight()?.flightInfo?.selectedProviderPackage

        val airlines = flightDetailResponse?.detail?.airlines
        if (returnFlight != null && airlines != null) {
            return FlightInfoWrapper(
                returnFlight,
                airlines,
                TravelUiUtils.helper.normalizeFlightClass(searchViewModel.searchRequest.cabinClass)
            )
        }
        return null
    }

    // 1 takes the selected flight as is, 2 builds the departure wrapper, 3 the return wrapper
    fun getFlightInfoWrapperByType(flightType: Int): FlightInfoWrapper? {
        // Any code other than 1, 2 or 3 gives null.
        return when (flightType) {
            1 -> searchViewModel.getSelectedFlight()
            2 -> buildFlightInfoWrapper()
            3 -> buildReturnFlightInfoWrapper()
            else -> null
        }
    }

    fun getSearchQuery(): String {
        return searchViewModel.getDepartureDateApi()
    }

    fun getPriceDetail(): FlightPriceDetail? {
        return if (flightDetailResponse != null) flightDetailResponse?.detail?.prices else null
    }

    fun getPriceDescription(): Spannable {
        // With no response an empty SpannableString is returned, so callers always get a non-null
        // Spannable.
        return if (flightDetailResponse != null)
            flightDetailResponse!!.detail.prices.getFormattedGrandTotal()
        else SpannableString("")
    }

    val airports: List<Airports>
        get() = searchViewModel.getAirports()

    val airlines: List<Airlines>
        get() = searchViewModel.getAirlinesList()

    val flightOption: FlightOption?
        get() = flightDetailResponse?.detail?.baggageAlternatives

    val upperPackageTitle: String?
        get() = flightOption?.departure?.desc

    val upperPackageSubtitle: String?
        get() = flightOption?.departure?.title

    val warnings: Warnings?
        get() = if (flightDetailResponse?.detail?.warnings == null) null else
            flightDetailResponse?.detail?.warnings!!

    fun hasUpperPackageSubtitle(): Boolean {
        return !flightOption?.departure?.title.isNullOrEmpty()
    }

    val packageOptionTitle: String?
        get() = flightOption?.returnFlight?.desc

    val packageOptionSubtitle: String?
        get() = flightOption?.returnFlight?.title

    /**
     * Builds the departure wrapper again on every read; it is false when no response is loaded.
     */
    val isWrapperSelected: Boolean
        get() = buildFlightInfoWrapper()?.isExclusive ?: false

    fun hasPackageOptionSubtitle(): Boolean {
        return !flightOption?.returnFlight?.title.isNullOrEmpty()
    }

    fun hasPriceChanged(): Boolean {
        // Both wrappers must exist, which needs a response with a return flight and airlines. The
        // return wrapper is built first, so a one-way response returns false before any airport
        // field is compared.
        return buildReturnFlightInfoWrapper() != null
                && buildFlightInfoWrapper() != null
                && (flightDetailResponse!!.arrivalAirport != flightDetailResponse!!.firstSegmentName)
    }

    fun hasRouteChanged(): Boolean {
        // Uses the same guard as hasPriceChanged, then compares departureAirport with
        // lastSegmentCode.
        return buildReturnFlightInfoWrapper() != null
                && buildFlightInfoWrapper() != null
                && (flightDetailResponse!!.departureAirport != flightDetailResponse!!.lastSegmentCode)
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added to it later at once, so a fresh
        // one is assigned for subscriptions made after clearing.
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }
}
