package hotel.searchresult

import com.dornenex.model.response.SearchBannerEntity

/**
 * A class that compares two [SearchBannerEntity] instances based on their indices.
 */
class SearchBannerComparator : Comparator<SearchBannerEntity> {
    /**
     * Compares two [SearchBannerEntity] objects based on their indices.
     *
     * @param o1 The first object to compare.
     * @param o2 The second object to compare.
     * @return Returns an integer indicating the order of the two objects.
     *   - A negative integer if `o1` is less than `o2`.
     *   - Zero if `o1` is equal to `o2`.
     *   - A positive integer if `o1` is greater than `o2`.
     */
    override fun compare(o1: SearchBannerEntity, o2: SearchBannerEntity): Int =
        compareValues(o1.index, o2.index)
}
