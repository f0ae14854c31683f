package app.network.api

import app.response.ApiResponse
import com.dornenex.model.entity.Card
import io.reactivex.l_2
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import u50.j0_2

interface CardApi {

    @GET("uyelik/api/v2/get-card-list.json")
    fun getCardList(): l_2<ApiResponse<List<Card>>>

    /**
     * The id goes in as a path segment after the .json part, not as a query parameter.
     */
    @DELETE("uyelik/api/v2/delete-card.json/{id}")
    fun deleteCard(@Path("id") id: Int): l_2<ApiResponse<j0_2>>
}
