/*
 * Calls the Insider SDK to report clicks on smart recommendation products and to fetch
 * recommendations, parsing the JSON result into InsiderRecommendationResponse with the injected
 * Gson. Exceptions are caught at each step: a failed click is dropped, and a failed fetch or parse
 * yields a response with success false, total 0 and null data and types, so the caller's callback
 * still receives a result.
 */
package app.masterpass


import javax.inject.Inject
import com.dornenex.model.entity.hotel.insider.InsiderRecommendationResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import org.json.JSONObject

class InsiderRecommendationService @Inject constructor(private val gson: Gson) {

    fun clickRecommendation(position: Int,product: InsiderProduct) {
        try {
            Insider.Instance.clickSmartRecommendationProduct(
                position,
                product
            )
        } catch (ignored: Exception) {
        }
    }

    fun fetchRecommendation(
        product: InsiderProduct,
        position: Int,
        locale: String,
        onResult: (InsiderRecommendationResponse) -> Unit
    ) {
        try {
            // onResult runs only when the SDK invokes this lambda; an exception thrown by the call
            // itself goes to the catch below instead.
            Insider.Instance.getSmartRecommendationWithProduct(product, position, locale) { jsonObject ->
                onResult(parseRecommendation(jsonObject))
            }
        } catch (e: Exception) {
            onResult(InsiderRecommendationResponse(success = false, total = 0, data = null, types = null))
        }
    }

    private fun parseRecommendation(jsonObject: JSONObject): InsiderRecommendationResponse {
        return try {
            gson.fromJson(jsonObject.toString(), InsiderRecommendationResponse::class.java)
        } catch (e: JsonSyntaxException) {
            InsiderRecommendationResponse(success = false, total = 0, data = null, types = null)
        } catch (e: Exception) {
            InsiderRecommendationResponse(success = false, total = 0, data = null, types = null)
        }
    }
}
