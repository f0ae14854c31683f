/*
 * Backs a favourite-hotels list screen on top of BaseListViewModel. reload subscribes to the
 * repository's favourites stream, wraps each entry in FavoriteHotelInfo and publishes the list
 * through items and hasFavorites. removeFavorite deletes one record and fetchFavoriteHotels clears
 * all of them; both then show a message, log an analytics event and call reload. fetchHotelDetail
 * loads a hotel, saves it as last visited and keeps it in hotelDetail. applyFavoriteSearch builds
 * hotelSearchParameters from a favourite and that detail, and updateSearchDates needs that call to
 * have run first.
 */
package app.hotel.detail2

import android.provider.Settings
import app.analytics.EventTracker
import app.booking.FavoriteHotelInfo
import app.date.formatDotDate
import app.dialog.BaseListViewModel
import app.masterpass.FavoriteOtelsRepository
import app.masterpass.LastVisitedHotelsRepository
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.FavoriteOtels
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import hotelservice.HotelServices
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import java.util.Date
import javax.inject.Inject

class FavoriteHotelsViewModel @Inject constructor(
    private val favoriteHotelRepository: FavoriteOtelsRepository,
    private val scheduler: SchedulerProvider,
    private val preferences: CachedPreferences,
    private val hotelServices: HotelServices,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val sessionHelper: SessionHelper,
) : BaseListViewModel<FavoriteHotelInfo>() {

    /**
     * Assigned only by applyFavoriteSearch, so calling updateSearchDates first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotelSearchParameters: HotelSearchParameters

    /**
     * Stays null until fetchHotelDetail succeeds, and is set back to null if a response carries no
     * data.
     */
    var hotelDetail: HotelDetailResponse? = null
    var selectedFavorite: FavoriteHotelInfo? = null

    val hasFavorites: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val detailLoaded: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var selectedIndex: Int = -1
    var removedIndex: Int? = null
    var favoriteIndex: Int? = null
    /**
     * Keeps the live observeFavorites subscription so reload can dispose of it before subscribing
     * again; otherwise every reload would add another stream that keeps rewriting items.
     */
    private var reloadDisposable: Disposable? = null

    fun removeFavorite(recordId: Long) {
        favoriteHotelRepository.deleteFavorite(recordId)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                // Runs only when the delete completes; errors go to handleRetrofitError and skip
                // the reload.
                showFavoriteRemoveError()
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    fun fetchFavoriteHotels() {
        // Deletes every stored favourite rather than reading them; the list is refreshed by the
        // reload that showFavoriteAddError triggers.
        favoriteHotelRepository.clearAllFavorites()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                showFavoriteAddError()
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    fun applyFavoriteSearch(favoriteOtels: FavoriteOtels) {
        hotelSearchParameters = HotelSearchParameters.fromFavorite(favoriteOtels, hotelDetail)
    }

    fun fetchHotelDetail(hotelId: Int) {
        val deviceId = Settings.Secure.getString(
            DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The request carries the hotel id, an empty second value and the device's ANDROID_ID.
        val request = HotelDetailRequest(hotelId, "", deviceId)

        hotelServices.fetchDetail(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                response.data?.let { detail ->
                    lastVisitedHotelsRepository.saveLastVisitedHotel(
                        LastVisitedHotel(
                            hotelId = detail.hotelId,
                            image = detail.images.firstOrNull()?.url,
                            name = detail.name,
                            address = detail.address?.city?.name,
                            reviewScore = detail.reviewScore,
                            reviewScoreStr = detail.reviewScoreLocalized,
                            reviewCount = detail.reviews.size,
                            visitTime = System.currentTimeMillis(),
                            slug = detail.slug
                        )
                    )
                }

                // Assigned and signalled even when data is null, so observers of detailLoaded must
                // check hotelDetail for null.
                hotelDetail = response.data
                detailLoaded.postValue(true)
            }, {
                handleHotelError(it)
            }).addTo(disposables)
    }

    fun indexOfFavorite(hotelFavoritesWrapper: FavoriteHotelInfo): Int? {
        // Returns null when items has no value and -1 when no element is equal to the argument.
        return items.value?.indexOf(hotelFavoritesWrapper)
    }

    fun updateSearchDates(checkInDate: Date?, checkOutDate: Date?, searchRoomParam: String) {
        // Overwrites the current search in place, so the next search made with
        // hotelSearchParameters uses these dates and room value.
        hotelSearchParameters.checkin_date = DateUtils.dotDate.format(checkInDate)
        hotelSearchParameters.checkout_date = DateUtils.dotDate.format(checkOutDate)
        hotelSearchParameters.searchRoomParam = searchRoomParam
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request and the favourites stream; a fresh composite then
        // receives any later subscriptions.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun updateSelectedFavoriteSearch(checkIn: Date?, checkOut: Date?, searchRoomParam: String) {
        // Does nothing without a selected favourite; a null date is stored as an empty string.
        selectedFavorite?.let {
            val checkInDate = checkIn?.formatDotDate() ?: ""
            val checkOutDate = checkOut?.formatDotDate() ?: ""
            favoriteHotelRepository.insertFavorite(
                it.favoriteHotel.recordId,
                checkInDate,
                checkOutDate,
                searchRoomParam
            )
        }
    }

    override fun reload() {
        reloadDisposable?.let { disposables.remove(it) }
        reloadDisposable = favoriteHotelRepository.observeFavorites()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ favorites ->
                items.value = favorites.map { FavoriteHotelInfo(it) }
                // items was just assigned, so the non-null assertion holds; an empty list posts
                // false.
                hasFavorites.postValue(items.value!!.size > 0)
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    private fun showFavoriteRemoveError() {
        errorMessage.value = ResourceUtils.getString(R.string.text_favorite_removed)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_remove_from_favorite))
        reload()
    }

    /**
     * Same message, event and reload as showFavoriteRemoveError, run after all favourites are
     * cleared.
     */
    private fun showFavoriteAddError() {
        errorMessage.value = ResourceUtils.getString(R.string.text_favorite_removed)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_remove_from_favorite))
        reload()
    }

}
