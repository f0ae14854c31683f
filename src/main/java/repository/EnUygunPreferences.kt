/*
 * Declares the stored-preference contract that the app reads and writes. Each read returns a Flow
 * to be collected, and each write is a suspend function to be called from a coroutine. Several
 * setters take nullable arguments while their getters emit non-null values. A few entries have a
 * setter or a getter but not both. Some entries are emptied by dedicated clear methods rather than
 * by their setters.
 */
package repository

import app.points.PointsAction
import app.points.UserPointsEvent
import com.dornenex.model.entity.SearchedMultiAirport
import kotlinx.coroutines.flow.Flow

/**
 * The app's stored preferences: each value is read as a Flow (its default while unset) and written
 * by a suspend setter. Implemented by DorneNexPreferencesRepositoryImpl over PreferencesDataSource.
 */
interface EnUygunPreferences {
    /**
     * The id is read as a non-null Int, although setUserId below accepts null, so collectors never
     * receive null from this Flow.
     */
    fun getUserId(): Flow<Int>
    suspend fun setUserId(userId: Int?)
    suspend fun setIsFirstVisit(value: Boolean)
    fun getIsFirstVisit(): Flow<Boolean>
    suspend fun setIntroPlayed(value: Boolean)
    fun getIntroPlayed(): Flow<Boolean>
    suspend fun setFlightApiUrl(url: String?)
    fun getFlightApiUrl(): Flow<String>
    suspend fun setHotelApiUrl(url: String?)
    fun getHotelApiUrl(): Flow<String>
    /**
     * This contract declares no getter for the flight type, so the value can only be written here.
     */
    suspend fun setFlightType(type: Int)
    suspend fun setWelcomeMessage(message: String?)
    fun getWelcomeMessage(): Flow<String>
    suspend fun setHotelListTooltipShown(value: Boolean)
    fun getHotelListTooltipShown(): Flow<Boolean>
    /**
     * The banned flights are kept as one map from String to Long. The setter takes the whole map,
     * so changing one entry means reading the map, editing it and writing it back.
     */
    fun getBannedFlights(): Flow<HashMap<String, Long>>
    suspend fun setBannedFlights(map: HashMap<String, Long>)
    /**
     * This contract declares no setter for this flag, so the value can only be read here.
     */
    fun getBannerShownBefore(): Flow<Boolean>
    suspend fun setFavoriteSynched(value: Boolean)
    fun getFavoriteSynched(): Flow<Boolean>
    suspend fun setContactsSync(value: Boolean)
    fun getContactsSync(): Flow<Boolean>
    suspend fun setRefreshToken(token: String)
    fun getRefreshToken(): Flow<String>
    suspend fun setInternalAssuranceAuto(value: Boolean)
    fun getInternalAssuranceAuto(): Flow<Boolean>
    suspend fun setPopupCount(count: Int)
    fun getPopupCount(): Flow<Int>
    suspend fun setOfflineContactInfoEmail(email: String)
    fun getOfflineContactInfoEmail(): Flow<String>
    suspend fun setOfflineContactInfoPhone(phone: String?)
    fun getOfflineContactInfoPhone(): Flow<String>
    suspend fun setOfflineContactInfoPhoneCountry(country: String?)
    fun getOfflineContactInfoPhoneCountry(): Flow<String>
    suspend fun setOfflineBradaRoPhone(phone: String)
    fun getOfflineBradaRoPhone(): Flow<String>
    suspend fun setConnectedTripExpireTime(time: String)
    fun getConnectedTripExpireTime(): Flow<String>
    suspend fun setHotelMapTooltipShown(value: Boolean)
    fun getHotelMapTooltipShown(): Flow<Boolean>
    /**
     * The searched airports are replaced as a whole list. The clearAirportMultiList method below
     * empties that list without a setter call.
     */
    suspend fun setSearchedAirports(list: List<SearchedMultiAirport>)
    fun getSearchedAirports(): Flow<List<SearchedMultiAirport>>
    suspend fun clearAirportMultiList()
    suspend fun setUserBundleUrl(url: String?)
    fun getUserBundleUrl(): Flow<String>
    suspend fun setHotelDefaultSortId(index: Int)
    fun getHotelDefaultSortId(): Flow<Int>
    /**
     * This contract declares no setter for the popup time, so the value can only be read here, as
     * a String.
     */
    fun getPopupTime(): Flow<String>
    suspend fun setAccessToken(token: String)
    /**
     * Clears the stored tokens in one call. The bus token has its own clearBusAccessToken method.
     */
    suspend fun clearTokens()
    fun getAccessToken(): Flow<String>
    suspend fun setSkipLogin(value: Boolean)
    fun getSkipLogin(): Flow<Boolean>
    suspend fun setBusAccessToken(token: String)
    fun getBusAccessToken(): Flow<String>
    fun getBusApiUrl(): Flow<String>
    suspend fun setBusApiUrl(url: String?)
    suspend fun clearBusAccessToken()
    suspend fun setLastFlightSuccessOrderDate(date: String?)
    fun getLastFlightSuccessOrderDate(): Flow<String>
    suspend fun setSplashVideoUrl(url: String?)
    fun getSplashVideoUrl(): Flow<String>
    suspend fun setCompanyInfo(info: String?)
    fun getCompanyInfo(): Flow<String>
    suspend fun setBusGiftPackageSlug(slug: String)
    fun getBusGiftPackageSlug(): Flow<String>
    suspend fun clearBusGiftPackageSlug()
    /**
     * The Flow emits a Set<String>, so an id that is added twice appears only once in what it
     * returns.
     */
    fun getDeletedInsiderNotifications(): Flow<Set<String>>
    /**
     * A single deleted notification id is passed as a Long, while the batch method below takes its
     * ids as Strings.
     */
    suspend fun addDeletedInsiderNotification(id: Long)
    suspend fun addDeletedInsiderNotifications(ids: List<String>)
    /**
     * Unlike the other setters, this suspend write returns a value: the UserPointsEvent produced
     * for the given PointsAction.
     */
    suspend fun addPoints(action: PointsAction): UserPointsEvent
    suspend fun setSplashVideoPath(path: String?)
    fun getSplashVideoPath(): Flow<String>
    fun getApiRequestId(): Flow<String>
    suspend fun setApiRequestId(requestId: String)
    /**
     * This contract declares no getter for this flag, so the value can only be written here.
     */
    suspend fun setLocationPermissionDeniedBefore(value: Boolean)
    suspend fun setIsFirstTimeAnimationCampaignShown(value: Boolean)
    fun getIsFirstTimeAnimationCampaignShown(): Flow<Boolean>
    suspend fun setIsFirstTimeAnimationHomeTab(value: Boolean)
    fun getIsFirstTimeAnimationHomeTab(): Flow<Boolean>
    suspend fun setHomePageLastTabIndex(index: Int)
    fun getHomePageLastTabIndex(): Flow<Int>
    suspend fun setShowToastForEvents(value: Boolean)
    fun getShowToastForEvents(): Flow<Boolean>
    suspend fun setLoginSheetLastShownTime(time: Long)
    /**
     * This is the only getter whose Flow element is nullable, so collectors must handle null. The
     * setter above stores the time as a non-null Long.
     */
    fun getLoginSheetLastShownTime(): Flow<Long?>
}
