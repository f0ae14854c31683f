/*
 * Turns a nullable list of recommended hotels into display items, dropping entries without an id
 * or a name.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.RecommendedHotel

class RecommendedHotelList(private val hotels: List<RecommendedHotel>?) {
    fun getRecommendedItems(): List<RecommendedHotelItem> {
        // A null list, or any exception while filtering or mapping, yields an empty list.
        return try {
            hotels
                ?.filter { it.id != null && !it.name.isNullOrEmpty() }
                ?.map { RecommendedHotelItem(it) }
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
