/*
 * Wraps an Insider recommendation repository along two paths. One forwards a clicked product and
 * its cart size. The other builds a seed product from the most recently visited hotel and fetches
 * recommendations for it with the given cart size and locale. Fetched items are narrowed to those
 * whose category mentions "otel" before the caller's callback gets the copied response.
 */
package insider


import javax.inject.Inject
import com.dornenex.model.entity.hotel.insider.InsiderRecommendationResponse
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import app.masterpass.InsiderRecommendationService as InsiderRepository
import app.masterpass.LastVisitedHotelsRepository

class InsiderRecommendationService @Inject constructor(
    private val insiderRepository: InsiderRepository,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository
) {

    fun sendProduct(
        recommendationCartSize: Int,
        product: InsiderProduct
    ) {
        insiderRepository.clickRecommendation(
            recommendationCartSize,
            product
        )
    }

    fun getRecommendationService(
        cartSize: Int,
        locale: String,
        currency: String,
        onResult: (InsiderRecommendationResponse) -> Unit,
    ) {
        // With no visited hotels this is null, so the product id below becomes the text "null" and
        // the name and image are null.
        val lastVisitedHotel = lastVisitedHotelsRepository.getLastVisitedHotels().firstOrNull()
        val product = Insider.Instance.createNewProduct(
            "${lastVisitedHotel?.hotelId}", //otel Id
            lastVisitedHotel?.name,
            arrayOf("otel"),
            lastVisitedHotel?.image,
            0.0,
            currency
        )
        insiderRepository.fetchRecommendation(
            product,
            cartSize,
            locale
        ) { response ->
            val filteredList = response.data
                ?.filter {
                    it.productAttributes?.rank
                    // An item is kept only when some category contains "otel", ignoring case;
                    // items with a null category are dropped. If response.data is null, the copied
                    // response has null data too.
                    it.category?.any { category -> category.contains("otel", ignoreCase = true) } == true
                }
            val modifiedResponse = response.copy(data = filteredList)
            onResult.invoke(modifiedResponse)
        }
    }
}
