/*
 * Retrofit suspend declarations for reading and changing favorite lists and their items, each
 * returning the app's Result around an ApiResponse. Lists are paged by a path segment. Items are
 * fetched per list and page, or all at once, and the flight and hotel variants share an endpoint,
 * differing only in the item type the body is parsed into.
 */
package app.favorite.api

import app.favorite.model.FavoriteItemList
import app.favorite.model.FavoritePage
import app.response.ApiResponse
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.FavoriteListResponse
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import com.dornenex.model.response.favorite.FlightItem
import com.dornenex.model.response.favorite.HotelItem
import com.dornenex.model.response.favorite.UpdateFavoriteDateRequest
import com.dornenex.model.response.favorite.UpdateFavoriteListRequest
import com.dornenex.model.response.favorite.UpdateHotelFavoriteDateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteSuspendApi {

    /**
     * The page number goes in the path here, while the item queries send page as a query
     * parameter.
     */
    @GET("uyelik/api/v2/favorite-list/{pageNumber}")
    suspend fun getFavoriteList(@Path("pageNumber") pageNumber: Int): app.result.Result<ApiResponse<FavoriteListResponse>>

    @POST("uyelik/api/v2/add-favorite-list")
    suspend fun addFavoriteList(@Body request: AddFavoriteListRequest): app.result.Result<ApiResponse<Any>>

    @HTTP(method = "DELETE", path = "uyelik/api/v2/delete-favorite-list", hasBody = true)
    suspend fun deleteFavoriteList(@Body deleteFavoriteListRequest: DeleteFavoriteListRequest): app.result.Result<ApiResponse<Any>>

    @POST("uyelik/api/v2/update-favorite-list")
    suspend fun updateFavoriteList(@Body updateFavoriteListRequest: UpdateFavoriteListRequest): app.result.Result<ApiResponse<Any>>

    @POST("uyelik/api/v2/favorite-change-date")
    suspend fun changeFavoriteDate(@Body updateFavoriteDateRequest: UpdateFavoriteDateRequest): app.result.Result<ApiResponse<Any>>

    /**
     * Hotel favorites use their own date-change endpoint and request type rather than
     * changeFavoriteDate.
     */
    @POST("uyelik/api/v2/favorite-change-hotel-dates")
	suspend fun changeHotelFavoriteDates(@Body updateHotelFavoriteDateRequest: UpdateHotelFavoriteDateRequest): app.result.Result<ApiResponse<Any>>

    /**
     * This is the same endpoint as FavoriteCallApi.deleteFavorite, with the list-deletion request
     * type as its body.
     */
    @HTTP(method = "DELETE", path = "uyelik/api/v2/delete-favorite", hasBody = true)
    suspend fun deleteFavorite(@Body deleteFavoriteListRequest: DeleteFavoriteListRequest): app.result.Result<ApiResponse<Any>>

    /**
     * It shares its endpoint and queries with getHotelFavorites, and only the declared FlightItem
     * page type differs, which decides how the body is parsed.
     */
    @GET("uyelik/api/v2/favorites")
    suspend fun getFlightFavorites(
        @Query("list") favoriteListId: String,
        @Query("page") page: Int,
        @Query("provider") provider: String,
        @Query("isSearch") isSearch: Int
    ): app.result.Result<ApiResponse<FavoritePage<FlightItem>>>

    @GET("uyelik/api/v2/favorites")
    suspend fun getHotelFavorites(
        @Query("list") favoriteListId: String,
        @Query("page") page: Int,
        @Query("provider") provider: String,
        @Query("isSearch") isSearch: Int
    ): app.result.Result<ApiResponse<FavoritePage<HotelItem>>>

    /**
     * This is the unpaged form of getFlightFavorites: only provider is sent, and items arrive as a
     * FavoriteItemList instead of a FavoritePage.
     */
    @GET("uyelik/api/v2/all-favorites")
    suspend fun getAllFlightFavorites(
        @Query("provider") provider: String
    ): app.result.Result<ApiResponse<FavoriteItemList<FlightItem>>>

    @GET("uyelik/api/v2/all-favorites")
    suspend fun getAllHotelFavorites(
        @Query("provider") provider: String
    ): app.result.Result<ApiResponse<FavoriteItemList<HotelItem>>>
}
