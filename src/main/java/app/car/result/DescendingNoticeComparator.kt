/*
 * Orders notices by position from high to low and treats a null position as 0, so 1 comes before
 * null.
 */
package app.car.result

import com.dornenex.data.car.model.response.search.CarSearchNoticeItem

class DescendingNoticeComparator : Comparator<CarSearchNoticeItem> {
    override fun compare(first: CarSearchNoticeItem, second: CarSearchNoticeItem): Int {
        return (second.position ?: 0).compareTo(first.position ?: 0)
    }
}
