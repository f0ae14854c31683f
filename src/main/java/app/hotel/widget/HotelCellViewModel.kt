/*
 * Builds the display values for one hotel row in a search result list from a Hotel and the search
 * parameters, mostly reading the first room's first offer and treating any missing link as an
 * empty value. It also tracks whether the row is a favorite in a LiveData. Add, remove, lookup and
 * list-creation requests run as Rx streams subscribed on scheduler.newThread(), observed on
 * scheduler.mainThread() and added to the shared CompositeDisposable. Add and remove build the
 * same hotel-plus-search key, so remove can find the record that add created.
 */
package app.hotel.widget

import app.analytics.EventTracker
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.lifecycle.MutableLiveData
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.favorite.AddFavoriteRequest
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import com.google.gson.GsonBuilder
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.date.DateFormats
import app.hotel.discount.toUiModel
import app.hotel.discount.HotelDiscountInfoUiModel
import app.masterpass.FavoriteItemsStore
import app.masterpass.FavoriteOtelsRepository
import app.hotel.ui.getLastRoomText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.points2.UserPointsManager
import app.favorites.repository.FavoriteRepository
import app.scheduler.SchedulerProvider
import strings.convertDate

/**
 * Otel arama sonucu liste elemanı ViewModel'i.
 */
class HotelCellViewModel(
    private val hotel: Hotel,
    private val searchParameters: HotelSearchParameters,
    private val initiallySelected: Boolean = false,
    private val favoriteRepository: FavoriteOtelsRepository? = null,
    private val scheduler: SchedulerProvider,
    private val disposables: CompositeDisposable,
    private val enabled: Boolean = true,
    private val searchClient: UserPointsManager? = null,
    private val favoriteService: FavoriteRepository? = null,
    private val localFavorites: FavoriteItemsStore? = null,
    private val onFavoriteChanged: ((isFavorite: Boolean, hotelId: Int) -> Unit)? = null
) {
    /**
     * Favorite flag exposed through getFavoriteState. It is set to true by a successful add
     * (unless isRemove) or by a non-empty loadFavorites result, and set to false by
     * removeFromFavorites or checkFavoriteStatus.
     */
    private val favoriteState = MutableLiveData<Boolean>(false)

    /**
     * Computed once at construction; null when there is no room, no offer or no discountInfo on
     * the first offer.
     */
    private val discountInfo = hotel.rooms?.firstOrNull()
        ?.offers?.firstOrNull()
        ?.discountInfo
        ?.let { it.toUiModel() }

    /**
     * setValue updates the flag at once and requires the main thread, so construction must happen
     * there; postValue queues the same value for later delivery on the main thread.
     */
    init {
        favoriteState.value = initiallySelected
        favoriteState.postValue(initiallySelected)
    }

    fun getDiscountInfo(): HotelDiscountInfoUiModel? = discountInfo

    /**
     * Sends an add-to-list request for this hotel and search; user is sent as the target list.
     * Nothing happens without favoriteService, and exceptions thrown while building the request
     * are caught.
     */
    fun addToFavorites(user: Int, isRemove: Boolean) {
        try {
            if (favoriteService != null) {
                val hotelId = getHotelId()
                val rooms = searchParameters.searchRoomParam
                val checkIn = searchParameters.checkInDate
                val checkOut = searchParameters.checkOutDate
                // Favorite key: hotel id, then check-in and check-out with their dots removed,
                // then the room parameter. For hotel 42 it starts with "42" followed by those
                // dot-free date strings. removeFromFavorites rebuilds this exact format to look
                // the record up.
                val name = hotelId.toString() + checkIn.replace(".", "") + checkOut.replace(".", "")+rooms
                val displayFmt = DateFormats.displayFormat
                val apiFmt = DateFormats.apiFormat

                // Converts the dates from the display format to the API format, then appends
                // midnight with a fixed +03:00 offset to form ISO-8601 date-times.
                val apiCheckIn = checkIn.convertDate(displayFmt,apiFmt)
                val apiCheckOut = checkOut.convertDate(displayFmt,apiFmt)
                val checkInDateTime = apiCheckIn+"T00:00:00+03:00"
                val checkOutDateTime=apiCheckOut+"T00:00:00+03:00"

                val location = searchParameters.location
                val locationName = location?.name ?: ""

                // total_guests adds adults and children, e.g. 2 + 1 = 3.
                val map = mapOf(
                    "hotel_id" to hotelId,
                    "check_in_date" to checkInDateTime,
                    "total_guests" to searchParameters.adults + searchParameters.children,
                    "destination" to locationName,
                    "check_out_date" to checkOutDateTime,
                    "stars" to null,
                    "hotel_name" to getHotelTitle(),
                    "region_id" to null,
                    "total_rooms" to searchParameters.roomCount,
                    "rooms" to rooms
                )
                // serializeNulls keeps the null stars and region_id keys in the JSON instead of
                // dropping them.
                val gson = GsonBuilder().serializeNulls().create()
                val detailsJson = gson.toJson(map)

                // Uses the first image URL, or an empty string when there is none.
                val photoUrl = getImageUrls().firstOrNull() ?: ""
                val resizedPhotoUrl = photoUrl.replace("0x0/", "1x720/")
                val searchToken=getSearchToken()
                val request = AddFavoriteRequest(
                    list = user,
                    provider = "hotel",
                    image = resizedPhotoUrl,
                    itemHash=name,
                    detailUrl = searchToken,
                    isSearch = false,
                    params = detailsJson)
                // On success it logs the analytics event, reports (isRemove, hotelId) to
                // onFavoriteChanged, and marks the row as a favorite only when isRemove is false.
                // Errors are ignored.
                favoriteService.addFavoriteObservable(request)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .subscribe(
                        { response ->
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorite_added_hotel))
                            invokeCallback(isRemove,hotelId)
                            if (!isRemove) favoriteState.value = true
                        },
                        { error ->
                        }
                    )
                    .addTo(disposables)
            }
        } catch (e: Exception) {
        }
    }

    fun getLocalFavorites(): FavoriteItemsStore? = localFavorites

    fun hasRooms(): Boolean = !hotel.rooms.isNullOrEmpty()

    fun getHotel(): Hotel = hotel

    /**
     * Favori durumunu yükler.
     */
    fun loadFavorites() {
        // Without a repository the flag keeps its initial value.
        favoriteRepository ?: return
        // Looks up favorites matching this hotel, both dates and the room parameter. A non-empty
        // result sets the flag to true, and an empty one leaves it unchanged.
        favoriteRepository
            .getFavoritesForSearch(hotel.id, searchParameters.checkInDate, searchParameters.checkOutDate, searchParameters.searchRoomParam)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { favorites ->
                    if (favorites.isNotEmpty()) {
                        favoriteState.value = true
                    }
                },
                { }
            )
            .addTo(disposables)
    }

    fun getCityName(): String = hotel.details?.address?.city?.name ?: ""

    fun getDistanceKm(): Double = hotel.details?.cityCenterPointDistance ?: 0.0

    /**
     * Uses the name of the point the distance is measured from, falling back to the town name.
     * getDistanceText builds on it.
     */
    fun getHotelName(): String = hotel.details?.cityCenterPointDistanceName ?: getTownName()

    fun getConceptTitle(): String = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.concept?.conceptIcon ?: ""

    /**
     * Taken from the covidIcon field with the "0x0/" segment removed.
     */
    fun getThumbnailUrl(): String? = hotel.details?.covidIcon?.replace("0x0/", "")

    fun getCovidText(): String = hotel.details?.covidInfo?.tag ?: ""

    fun getCovidScore(): Int {
        // Returns 0 when details, covidInfo or code is missing.
        return hotel.details?.covidInfo?.code?.toInt() ?: 0
    }

    fun getSearchToken(): String {
        return  hotel.details?.extra?.hotelDetailUrl ?: ""
    }

    /**
     * Returns an empty Spannable when there is no offer or discountFrom is null or 0.0. Otherwise
     * the formatted amount, in the offer's currency or "TL", is struck through over its full
     * length.
     */
    fun getStrikethroughPrice(): Spannable {
        var result: Spannable = SpannableString("")
        val offer = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()

        offer?.discountFrom?.let { discount ->
            if (discount != 0.0) {
                val currency = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.displayedCurrency ?: "TL"
                val priceStr = String.format("%s", PriceFormatter.formatWholeNumber(discount.toFloat(), currency))
                result = SpannableString(priceStr).apply {
                    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return result
    }

    /**
     * With tags ("10%", "off") and ("5%", "extra") this yields "10% off 5% extra".
     */
    fun getDiscountText(): String = getDiscountTags() + getSecondDiscountText()

    fun getDiscountTags(): String {
        hasDiscountTags()
        // When no first tag exists, the string template renders both parts as "null".
        val first = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.discountTags?.getOrNull(0)
        val firstDiscountString = first?.discountString
        val label = first?.label
        return "$firstDiscountString $label"
    }

    fun getSecondDiscountText(): String {
        val second = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.discountTags?.getOrNull(1)
        val secondDiscountString = second?.discountString
        val secondLabel = second?.label
        // The second tag is added, with a leading space, only when its label is non-empty.
        return if (!secondLabel.isNullOrEmpty()) " $secondDiscountString $secondLabel" else ""
    }

    /**
     * With a reference name "X" and 2.5 km this gives "X merkezine 2.5 km".
     */
    fun getDistanceText(): String = getHotelName() + " merkezine ${getDistanceKm()} km"

    fun getFreeChildAgeRange(): String {
        return hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.freeChildAgeRange ?: ""
    }

    fun getHotelId(): Int = hotel.id

    /**
     * With an image list, it keeps the non-null URLs with "0x0/" rewritten, and an empty list
     * stays empty. Without one, it returns a single element: the thumbnail URL or "".
     */
    fun getImageUrls(): List<String> {
        val images = hotel.details?.images
        return if (images != null) {
            images.mapNotNull { it.url }
                .map { it.replace("0x0/", "1x1080/") }
        } else {
            listOf(getPhotoUrl() ?: "")
        }
    }

    /**
     * With town "T", city "C" and distance "3 km" this gives "T, C  - 3 km uzaklıkta". trim
     * removes the trailing space left when the distance text is empty.
     */
    fun getFullAddress(): String {
        val distanceText = getDistanceFromCenterText()
        val townText=getTownName()
        val full = if (townText.isEmpty()) {
            "${getCityName()} $distanceText"
        } else {
            "${getTownName()}, ${getCityName()} $distanceText"
        }
        return full.trim()
    }

    fun getDistanceFromCenterText(): String {
        val distance = hotel.details?.locationDistance
        return if (!distance.isNullOrEmpty()) " - $distance uzaklıkta" else ""
    }

    fun getHotelTitle(): String = hotel.details?.name ?: ""

    /**
     * Returns empty when the price is null or 0.0. The 0.8 size span covers the last
     * currency.length characters, so with "TL" the final two characters render at 80% size.
     */
    fun getRelativeSizedPrice(): Spannable {
        var result: Spannable = SpannableString("")
        val price = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.price
        if (price != null && price != 0.0) {
            val currency = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.displayedCurrency ?: "TL"
            val formatted = String.format("%s", PriceFormatter.formatWholeNumber(price.toFloat(), currency))
            result = SpannableString(formatted).apply {
                setSpan(
                    RelativeSizeSpan(0.8f),
                    length - currency.length,
                    length,
                    0
                )
            }
        }
        return result
    }

    /**
     * Prefers the localized score. Otherwise it formats the numeric score with a decimal comma,
     * e.g. 8.6 becomes "8,6".
     */
    fun getRatingText(): String = hotel.details?.reviewScoreLocalized ?: hotel.details?.reviewScore?.toString()?.replace(".", ",") ?: ""

    fun getRating(): Double = hotel.details?.reviewScore ?: 0.0

    fun getDescription(): String = hotel.details?.getRatingLabel() ?: ""

    fun getConceptDescription(): String = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.concept?.description ?: ""

    fun getRoomTypeName(): String = hotel.rooms?.firstOrNull()?.type?.name ?: ""

    fun getSuitabilityText(): String = hotel.details?.suitabilities?.joinToString { it.name } ?: ""

    fun getPhotoUrl(): String? = hotel.details?.extra?.thumbnailImage?.replace("0x0/", "1x1080/")

    fun getTownName(): String = hotel.details?.address?.town?.name ?: ""

    private fun getOfferAmount(): Int? = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.allotment

    fun getFormattedOfferPrice(): String = getLastRoomText(getOfferAmount())

    /**
     * True only when the allotment is 1 to 4; a null allotment yields false.
     */
    fun isRatingInRange(): Boolean {
        val amount = getOfferAmount()
        return amount in 1..4
    }

    /**
     * With more than one room it shows the room count, e.g. "3 oda toplam", instead of the night
     * count.
     */
    fun getNightsText(): String = if (searchParameters.roomCount > 1) {
        "${searchParameters.roomCount} oda toplam"
    } else {
        "${searchParameters.nightCount} gece toplam"
    }

    fun getStarRating(): Float = hotel.details?.starRating?.toFloat() ?: 0f

    /**
     * Reports true on success and false on a stream error or a synchronous exception. Without
     * favoriteService it returns and never calls the callback.
     */
    fun createFavoriteList(listName: String, callback: ((Boolean) -> Unit)?) {
        val service = favoriteService ?: return
        try {
            service.addFavoriteListObservable(AddFavoriteListRequest(listName))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe(
                    { callback?.invoke(true) },
                    { callback?.invoke(false) }
                )
                .addTo(disposables)
        } catch (e: Exception) {
            callback?.invoke(false)
        }
    }

    fun hasStars(): Boolean = getStarRating() > 0f

    fun getSearchParameters(): HotelSearchParameters = searchParameters

    /**
     * isOfferAvailable defaults to true, so when that data is missing the result depends only on
     * hasRooms.
     */
    fun isAvailable(): Boolean = this.hasRooms() && this.isOfferAvailable()

    fun hasCovidInfo(): Boolean = !getCovidText().isNullOrEmpty()

    /**
     * Rebuilds the favorite key from addToFavorites and resolves the record id from the local
     * store. When the service is missing or the key is not stored, no request is sent and the
     * callback is not called.
     */
    fun removeFromFavorites(callback: ((Boolean) -> Unit)?) {
        try {
            val rooms = searchParameters.searchRoomParam
            val checkIn = searchParameters.checkInDate
            val checkOut = searchParameters.checkOutDate
            val name = getHotelId().toString() + checkIn.replace(".", "") + checkOut.replace(".", "")+rooms
            val favoriteId = localFavorites?.findHotelIdByName(name)

            if (favoriteService != null && favoriteId != null) {
                favoriteService
                    .deleteFavoriteListObservable(DeleteFavoriteListRequest(favoriteId.toInt()))
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .subscribe(
                        {
                            // On success it logs the event, drops the local entry, posts false to
                            // the flag and reports true.
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorite_deleted_hotel))
                            localFavorites?.removeHotelItemByName(name)
                            favoriteState.postValue(false)
                            callback?.invoke(true)
                        },
                        {
                            callback?.invoke(false)
                        }
                    )
                    .addTo(disposables)
            }
        } catch (e: Exception) {
            callback?.invoke(false)
        }
    }

    fun hasFirstDiscountTag(): Boolean {
        val first = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.discountTags?.getOrNull(0)
        return first?.discountString?.isNotEmpty() == true
    }

    fun hasSecondDiscountTag(): Boolean {
        val second = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.discountTags?.getOrNull(1)
        return second?.discountString?.isNotEmpty() == true
    }

    /**
     * Deletes the favorite record with the given id through favoriteRepository and posts false on
     * success. Errors are ignored, and nothing happens without a repository.
     */
    fun checkFavoriteStatus(recordId: Long) {
        favoriteRepository ?: return
        favoriteRepository
            .deleteFavorite(recordId)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                    favoriteState.postValue(false)
                },
                {
                }
            )
            .addTo(disposables)
    }

    /**
     * Requires at least one discount tag on the first offer and an available hotel.
     */
    fun hasDiscountTags(): Boolean = (hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.discountTags?.size ?: 0) > 0 && this.isAvailable()

    fun hasDistance(): Boolean = getDistanceKm() > 0.0

    fun getFavoriteState(): MutableLiveData<Boolean> = favoriteState

    /**
     * The key includes hasRooms, so it changes when the hotel's room availability changes.
     */
    fun getCellKey(): String = "hotel_search_cell-${getHotelId()}-${getHotelTitle()}-isActive=${hasRooms()}"

    fun getEnabled(): Boolean = enabled

    fun getFirstAmenity(): String = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.alerts?.firstOrNull() ?: ""

    fun isRefundable(): Boolean = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.isRefundable ?: false

    /**
     * Passes state first. addToFavorites supplies isRemove as that state.
     */
    private fun invokeCallback(state: Boolean, id: Int) = onFavoriteChanged?.invoke(state, id)

    fun hasConceptDescription(): Boolean = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.concept?.description?.isNotEmpty() == true

    fun getReviewCountText(): String {
        val reviewCount = hotel.details?.commentCount
        return if (reviewCount != null && reviewCount > 0) {
            // Formats the review-count string only for a count above zero; otherwise it returns an
            // empty string.
            ResourceUtils.getStringFormatted(R.string.hotel_k_review, reviewCount)
        } else ""
    }

    fun hasRoomType(): Boolean = hotel.rooms?.firstOrNull()?.type?.name?.isNotEmpty() == true

    fun getAddressLine(): String = hotel.details?.covidInfoTitle ?: ""

    /** The hotel's icon shown beside the concept text. */
    val iconUrl: String? get() = hotel.details?.hotelAutocompleteIcon

    /**
     * Defaults to true when there is no offer or isSaleable is null.
     */
    fun isOfferAvailable(): Boolean = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.isSaleable ?: true

    fun getHotelCategory(): String = hotel.details?.covidInfoStableText ?: ""

    /**
     * A missing review score counts as 0.0 and yields false.
     */
    fun hasMinRating(): Boolean = getRating() >= 1.0
}
