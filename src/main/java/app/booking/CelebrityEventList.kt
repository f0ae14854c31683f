package app.booking

import com.dornenex.model.entity.hotel.detail.CelebrityEvent

class CelebrityEventList(private val events: List<CelebrityEvent>?) {
    /**
     * Null events give an empty list; every read filters again and creates new items.
     */
    val celebrityEventItems: List<CelebrityEventItem>
        get() {
            val items = events
                ?.filter {
                    // Title ve image null veya boş ise işleme dahil etme
                    !it.title.isNullOrEmpty() &&
                            !it.thumbnailImage.isNullOrEmpty()
                }
                ?.map { CelebrityEventItem(it) }
            // Liste olusturuyoruz
            return items ?: emptyList()
        }
}
