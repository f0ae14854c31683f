/*
 * Wraps two favorites services behind one injected repository. The suspend methods run the
 * coroutine service on the IO dispatcher, and the Observable methods return the call service's
 * streams unchanged. Each suspend method is a try expression that yields the service's own Result
 * on success. Any Exception thrown during the call is logged at debug level and wrapped in
 * Result.Error, so callers get a Result rather than an exception. The two services share no state
 * here, and no method depends on another being called first.
 */
package app.favorites.repository


import javax.inject.Inject
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.AddFavoriteListResponse
import com.dornenex.model.response.FavoriteListResponse
import com.dornenex.model.response.favorite.AddFavoriteRequest
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import com.dornenex.model.response.favorite.FlightItem
import com.dornenex.model.response.favorite.HotelItem
import com.dornenex.model.response.favorite.UpdateFavoriteDateRequest
import com.dornenex.model.response.favorite.UpdateFavoriteListRequest
import com.dornenex.model.response.favorite.UpdateHotelFavoriteDateRequest

import app.favorite.api.FavoriteCallApi
import app.favorite.api.FavoriteSuspendApi
import app.response.ApiResponse
import app.result.Result

import app.favorite.model.FavoriteItemList
import app.favorite.model.FavoritePage

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Both services come in through injection: the suspend service backs every suspend method, and the
 * call service backs the three Observable methods.
 */
class FavoriteRepository @Inject constructor(
    private val favoriteServices: FavoriteSuspendApi,
    private val favoriteNativeServices: FavoriteCallApi
) {

    /**
     * Unlike the suspend methods, nothing here catches or logs failures, so handling them is left
     * to whoever uses the returned Observable.
     */
    fun addFavoriteObservable(addFavoriteRequest: AddFavoriteRequest): Observable<ApiResponse<Any>> =
        favoriteNativeServices.addFavorite(addFavoriteRequest)

    suspend fun addFavoriteList(
        request: AddFavoriteListRequest
    ): Result<ApiResponse<Any>> = try {
        // withContext runs the service call on the IO dispatcher and hands its Result back in the
        // caller's context; an exception thrown inside surfaces here and is caught below.
        withContext(Dispatchers.IO) { favoriteServices.addFavoriteList(request) }
    } catch (e: Exception) {
        // The exception is logged before it is wrapped, so the Result.Error still carries the same
        // exception object for callers to inspect.
        Timber.d(e)
        Result.Error(error = e)
    }

    suspend fun deleteFavorite(
        request: DeleteFavoriteListRequest
    ): Result<ApiResponse<Any>> = try {
        withContext(Dispatchers.IO) { favoriteServices.deleteFavorite(request) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    suspend fun deleteFavoriteList(
        request: DeleteFavoriteListRequest
    ): Result<ApiResponse<Any>> = try {
        withContext(Dispatchers.IO) { favoriteServices.deleteFavoriteList(request) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    fun addFavoriteListObservable(addFavoriteListRequest: AddFavoriteListRequest): Observable<ApiResponse<AddFavoriteListResponse>> =
        favoriteNativeServices.addFavoriteList(addFavoriteListRequest)

    /**
     * The default "flight" lets callers omit type, and any other string goes to
     * getAllFlightFavorites unchanged while the result stays typed as FlightItem.
     */
    suspend fun getAllFlightFavorites(type: String = "flight"): Result<ApiResponse<FavoriteItemList<FlightItem>>> = try {
        withContext(Dispatchers.IO) { favoriteServices.getAllFlightFavorites(type) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    /**
     * Same pattern as the flight method, with "hotel" as the default and HotelItem as the item
     * type.
     */
    suspend fun getAllHotelFavorites(type: String = "hotel"): Result<ApiResponse<FavoriteItemList<HotelItem>>> = try {
        withContext(Dispatchers.IO) { favoriteServices.getAllHotelFavorites(type) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    /**
     * page is passed through without validation, so its valid range is whatever getFavoriteList
     * accepts.
     */
    suspend fun getFavoriteListByPage(
        page: Int
    ): Result<ApiResponse<FavoriteListResponse>> = try {
        withContext(Dispatchers.IO) { favoriteServices.getFavoriteList(page) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    /**
     * The parameter names differ from the service's: listId is sent as favoriteListId, key as
     * provider and the Int type as isSearch.
     */
    suspend fun getFlightFavoritesByPage(
        listId: String,
        page: Int,
        type: Int,
        key: String
    ): Result<ApiResponse<FavoritePage<FlightItem>>> = try {
        withContext(Dispatchers.IO) {
            // Named arguments make this call independent of the service's parameter order, so provider
            // and isSearch cannot be swapped by reordering.
            favoriteServices.getFlightFavorites(
                favoriteListId = listId,
                page = page,
                provider = key,
                isSearch = type
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    suspend fun getHotelFavoritesByPage(
        listId: String,
        page: Int,
        type: Int,
        key: String
    ): Result<ApiResponse<FavoritePage<HotelItem>>> = try {
        withContext(Dispatchers.IO) {
            // Same argument mapping as the flight version; only the service method and the
            // HotelItem item type differ.
            favoriteServices.getHotelFavorites(
                favoriteListId = listId,
                page = page,
                provider = key,
                isSearch = type
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    /**
     * Backed by the call service's deleteFavorite and takes the same DeleteFavoriteListRequest
     * type that the suspend deleteFavorite and deleteFavoriteList accept.
     */
    fun deleteFavoriteListObservable(deleteFavoriteListRequest: DeleteFavoriteListRequest): Observable<ApiResponse<Any>> =
        favoriteNativeServices.deleteFavorite(deleteFavoriteListRequest)

    suspend fun updateFavoriteList(
        request: UpdateFavoriteListRequest
    ): Result<ApiResponse<Any>> = try {
        withContext(Dispatchers.IO) { favoriteServices.updateFavoriteList(request) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    suspend fun updateFlightFavoriteDate(
        request: UpdateFavoriteDateRequest
    ): Result<ApiResponse<Any>> = try {
        // Flight dates go through changeFavoriteDate with UpdateFavoriteDateRequest, while hotels
        // use their own request type and changeHotelFavoriteDates below.
        withContext(Dispatchers.IO) { favoriteServices.changeFavoriteDate(request) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }

    suspend fun updateHotelFavoriteDate(
        request: UpdateHotelFavoriteDateRequest
    ): Result<ApiResponse<Any>> = try {
        withContext(Dispatchers.IO) { favoriteServices.changeHotelFavoriteDates(request) }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(error = e)
    }
}
