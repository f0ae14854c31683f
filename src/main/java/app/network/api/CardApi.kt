/*
 * Declares the saved-card calls: one fetches the member's card list, the other deletes a card
 * whose numeric id is substituted into the URL path.
 */
package app.network.api

import app.response.ApiResponse
import com.dornenex.model.entity.Card
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import kotlin.Unit

interface CardApi {

    @GET("uyelik/api/v2/get-card-list.json")
    fun getCardList(): Observable<ApiResponse<List<Card>>>

    @DELETE("uyelik/api/v2/delete-card.json/{id}")
    fun deleteCard(@Path("id") id: Int): Observable<ApiResponse<Unit>>
}
