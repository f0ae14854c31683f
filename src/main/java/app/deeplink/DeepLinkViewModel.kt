/*
 * Turns deep links into screen data for flights, buses, cars and hotels, each published through
 * its own single-fire event. Flight and bus loaders short-circuit one fixed slug each and
 * otherwise fetch with RxJava. They show progress on subscribe and publish the payload, or null on
 * failure. Car links go through a repository inside a coroutine. Hotel links are routed by URL
 * path to the theme, region or generic endpoint, and a hotel detail load also records a
 * last-visited entry. Every Rx subscription is added to the shared disposables, which onCleared
 * empties and replaces.
 */
package app.deeplink

import javax.inject.Inject
import javax.inject.Singleton

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import hotelservice.HotelServices
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import app.masterpass.LastVisitedHotelsRepository
import app.network.api.DeepLinkApi
import app.preferences.CachedPreferences
import app.result.Result
import app.result.isSuccess
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import api.request.SearchLink
import bus.api.BusApi
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.HotelThemeResponse
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

@Singleton
class DeepLinkViewModel @Inject constructor(
    private val deeplinkServices: DeepLinkApi,
    private val busServices: BusApi,
    private val preferences: CachedPreferences,
    private val hotelServices: HotelServices,
    private val carRepository: CarRepository,
    private val resourceProvider: ResourceProvider,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Latest flight deep-link payload, read back by getLandingContents and getDeepLinkTitle; null
     * means the last load failed or was skipped.
     */
    val deepLinkResult = SingleLiveEvent<DeepLinkResponse>()

    val busResult = SingleLiveEvent<BusDeepLinkResponse>()
    val hotelDeeplinkResult = SingleLiveEvent<HotelDeeplinkResponse>()
    val hotelThemeResult = SingleLiveEvent<HotelThemeResponse>()
    val carDeepLinkResult = SingleLiveEvent<CarDeepLinkResponse>()
    val loadingState=SingleLiveEvent<Boolean>()


    /**
     * Set by loadHotelDetail on every successful response, even when its data is null; error
     * responses leave the previous value in place.
     */
    var hotelDetail: HotelDetailResponse? = null

    /**
     * Copies the landing items into a new ArrayList of Any, so callers never get the response's
     * own list; it is empty when there is no result or no landing content.
     */
    fun getLandingContents(): List<Any> =
        deepLinkResult.value?.landingContent?.fold(ArrayList<Any>(), { landingContents, landing ->
            landingContents.add(landing)
            landingContents
        }) ?: arrayListOf()

    fun loadFlightDeepLink(request: SearchLink) {
        // This exact slug gets no request: the result is cleared and progress hidden at once.
        if (request.slug == "ucak-bileti") {
            deepLinkResult.value = null
            progressState.value = false
            return
        }

        // Progress turns on at subscription and off only in the success callback; the error path
        // hands the throwable to handleRetrofitError.
        deeplinkServices.getDeepLink(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate {  }
            .subscribe(
                { response ->
                    if(response.isSuccess){
                        deepLinkResult.value = response.data
                    }else{
                        deepLinkResult.value = null
                    }
                    progressState.value = false
                },
                {
                    deepLinkResult.value = null
                    handleRetrofitError(it)
                })
            .addTo(disposables)
    }

    fun getCarDeepLinkDetails(url: String) {
        viewModelScope.launch {
            // Progress is set on the main-thread coroutine before the suspend call, so it is
            // visible while the repository works.
            progressState.value = true
            when (val result = carRepository.resolveCarDeepLink(url)) {
                is Result.Success -> {
                    val response = when (result) {
                        is Result.Success -> result.data
                        else -> null
                    }
                    
                    // Success sets the payload's inner data, which may itself be null; progress is
                    // cleared only on this branch.
                    if (result.isSuccess) {
                        carDeepLinkResult.value = response?.data
                    } else {
                        carDeepLinkResult.value = null
                    }
                    progressState.value = false
                }
                is Result.Error -> handleRetrofitError(result.error)
            }
        }
    }

    fun loadBusDetails(slug: String) {

        // Like the flight slug above, this fixed slug clears the bus result without a network
        // call.
        if (slug == "otobus-bileti") {
            busResult.value = null
            progressState.value = false
            return
        }
        // The same Rx pattern as loadFlightDeepLink: progress on at subscribe, off in the success
        // callback, error passed to handleRetrofitError.
        busServices.getDeepLinkInfo(slug)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate {  }
            .subscribe(
                {
                    if(it.isSuccess){
                        busResult.value = it.data
                    }else{
                        busResult.value = null
                    }
                    progressState.value = false
                },
                {
                    busResult.value = null
                    handleRetrofitError(it)
                })
            .addTo(disposables)
    }

    fun loadHotelDetail(hotelId: Int) {
        // The device's Settings.Secure ANDROID_ID is sent as the request's deviceId.
        @SuppressLint("HardwareIds") val androidId = Settings.Secure.getString(
            DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val request = HotelDetailRequest(
            id = hotelId,
            funnelId = "",
            deviceId = androidId,
        )

        // Unlike the flight and bus loaders, progress is cleared in doAfterTerminate, so it turns
        // off after both success and error.
        hotelServices.getHotelDetail(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { result ->
                    result.data?.let { hotelDetail ->
                        lastVisitedHotelsRepository.saveLastVisitedHotel(
                            LastVisitedHotel(
                                hotelId = hotelDetail.hotelId,
                                image = hotelDetail.images.firstOrNull()?.url,
                                name = hotelDetail.name,
                                address = hotelDetail.address?.city?.name,
                                reviewScoreStr = hotelDetail.reviewScoreLocalized,
                                reviewCount = hotelDetail.reviews.size,
                                visitTime = System.currentTimeMillis(),
                                reviewScore = hotelDetail.reviewScore,
                                slug = hotelDetail.slug,
                            )
                        )
                    }
                    // The field and loadingState are updated even when data is null; only the
                    // last-visited save above needs non-null data.
                    this.hotelDetail = result.data
                    loadingState.postValue(true)
                },
                { error ->
                    handleHotelError(error)
                }
            )
            .addTo(disposables)
    }

    /**
     * Returns the text unchanged, or an empty string for null.
     */
    fun nullToEmpty(text: String?): String {
        return text ?: ""
    }



    /**
     * A non-null name takes precedence over the city pair. With no name and both city names
     * present, they are passed as format arguments with " - " between them. Any other case, or no
     * result at all, gives an empty string.
     */
    fun getDeepLinkTitle(): String {
        deepLinkResult.value?.let {
            return when {
                it.name != null -> resourceProvider.getFormattedString(R.string.delimiter, it.name!!, "", "")
                it.fromCityName != null && it.toCityName != null -> resourceProvider.getFormattedString(R.string.delimiter, it.fromCityName!!, " - ", it.toCityName!!)
                else -> ""
            }
        }

        return ""
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, the container is swapped for a new one, so any later subscription in
        // this singleton goes into a fresh container.
        disposables.clear()
        disposables = CompositeDisposable()
    }
    fun handleHotelDeepLink(requestObj: HotelDeepLinkRequest) {
        val url = requestObj.url

        // Paths are checked in this order, so a URL that contains more than one prefix takes the
        // first matching branch. Only URLs with none of the three prefixes reach the generic
        // endpoint.
        when {
            url.contains("/otel/tema/") -> {
                // Extract theme slug and load the theme details
                val themeSlug = url.extractSlug("/otel/tema/")
                loadThemeDetails(themeSlug)
            }
            url.contains("/otel/bolge/") -> {
                // Extract region slug and load the region details
                val regionSlug = url.extractSlug("/otel/bolge/")
                loadRegionDetails(regionSlug)
            }
            url.contains("/otel/yer/") -> {
                // "otel/yer" links are loaded through the region endpoint
                val regionSlug = url.extractSlug("/otel/yer/")
                loadRegionDetails(regionSlug)
            }
            else -> {
                // Use the regular getDeepLink method
                hotelServices.getDeepLink(requestObj)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .subscribe({ result ->
                        if (result.success && result.data != null) {
                            // A result counts only when success is true and data is non-null;
                            // otherwise the result is cleared and the response's errorMessage is
                            // posted.
                            hotelDeeplinkResult.value = result.data
                        } else {
                            hotelDeeplinkResult.value = null
                            errorMessage.postValue(result.errorMessage)
                        }
                    }, { error ->
                        errorMessage.postValue(error.message)
                        hotelDeeplinkResult.value = null
                    }).addTo(disposables)
            }
        }
    }

    /**
     * A successful theme load publishes two events: the theme payload first, then a built
     * HotelDeeplinkResponse of type THEME. Observers of the second can therefore already read the
     * first.
     */
    fun loadThemeDetails(slug: String) {
        val themeRequest = com.dornenex.model.request.hotel.ThemeRequest(slug = slug)

        hotelServices.getThemeDetails(request = themeRequest)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                if (response.data != null) {
                    hotelThemeResult.value = response
                    // Create a HotelDeeplinkResponse for theme
                    val deeplinkResponse = HotelDeeplinkResponse(
                        type = "THEME",
                        actionType = "THEME",
                        url = "otel/tema/$slug"
                    )
                    // The built URL keeps only the extracted slug; for example, slug "deniz"
                    // becomes "otel/tema/deniz".
                    hotelDeeplinkResult.value = deeplinkResponse
                } else {
                    hotelThemeResult.value = null
                    hotelDeeplinkResult.value = null
                }
            }, { error ->
                hotelThemeResult.value = null
                // Errors are not reported or shown, and no progress is set. Both results are
                // cleared, the same as for an empty response.
                hotelDeeplinkResult.value = null
            }).addTo(disposables)
    }

    /**
     * Serves both "/otel/bolge/" and "/otel/yer/" links. The built response always uses type
     * REGION and an "otel/bolge/" URL, whichever prefix the link had.
     */
    fun loadRegionDetails(slug: String) {
        val regionRequest = com.dornenex.model.request.hotel.RegionRequest(slug = slug)

        hotelServices.getRegionDetails(request = regionRequest)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                if (response.data != null) {
                    // The region payload goes into the same hotelThemeResult event that theme
                    // loads use, followed by the built REGION response.
                    hotelThemeResult.value = response
                    // Create a HotelDeeplinkResponse for region
                    val deeplinkResponse = HotelDeeplinkResponse(
                        type = "REGION",
                        actionType = "REGION",
                        url = "otel/bolge/$slug"
                    )
                    hotelDeeplinkResult.value = deeplinkResponse
                } else {
                    hotelThemeResult.value = null
                    hotelDeeplinkResult.value = null
                }
            }, { error ->
                hotelThemeResult.value = null
                // Errors clear both results with no message and no progress change, as in
                // loadThemeDetails.
                hotelDeeplinkResult.value = null
            }).addTo(disposables)
    }

    // Text after the prefix up to the query or fragment, with slashes removed
    private fun String.extractSlug(prefix: String): String {
        // Callers invoke this only after contains(prefix) has matched, so indexOf finds the prefix
        // here.
        val startIndex = this.indexOf(prefix) + prefix.length
        // A "?" after the slug ends it. Only if there is none is "#" checked, and with neither the
        // slug runs to the end of the string.
        val endIndex = this.indexOf("?", startIndex).takeIf { it != -1 } ?: this.indexOf("#", startIndex).takeIf { it != -1 } ?: this.length
        // For example, "/otel/tema/deniz/?a=1" yields "deniz/" before the slash removal and
        // "deniz" after it.
        return this.substring(startIndex, endIndex).replace("/", "")
    }

    /** Puts the landing HTML of the deep link on the current hotel deep-link result. */
    fun setHotelDetail(contentHtml: String?) {
        // Writes through a safe call, so it does nothing when no result is held. Because it
        // changes a property of the held object without setting a new value on the event,
        // observers are not notified.
        hotelDeeplinkResult.value?.contentHtml = contentHtml
    }

    fun loadHotelDeepLinkFromUrl(url: String) {
        // Wraps a bare URL in a request so it follows the same routing as handleHotelDeepLink.
        handleHotelDeepLink(HotelDeepLinkRequest(url = url))
    }
}
