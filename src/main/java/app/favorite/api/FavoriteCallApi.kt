/*
 * Retrofit declarations for favorite writes, returning RxJava Observables of ApiResponse: creating
 * a list, adding a favorite and deleting one.
 */
package app.favorite.api

import app.response.ApiResponse
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.AddFavoriteListResponse
import com.dornenex.model.response.favorite.AddFavoriteRequest
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface FavoriteCallApi {

    @POST("uyelik/api/v2/add-favorite-list")
    fun addFavoriteList(@Body favoriteListRequest: AddFavoriteListRequest): Observable<ApiResponse<AddFavoriteListResponse>>

    @POST("uyelik/api/v2/add-favorite")
    fun addFavorite(@Body request: AddFavoriteRequest): Observable<ApiResponse<Any>>

    @HTTP(method = "DELETE", path = "uyelik/api/v2/delete-favorite", hasBody = true)
    fun deleteFavorite(@Body request: DeleteFavoriteListRequest): Observable<ApiResponse<Any>>
}
