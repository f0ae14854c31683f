/*
 * Orders notices by position from low to high and treats a null position as 0, so null ties with 0
 * ahead of 1.
 */
package app.car.result

import com.dornenex.data.car.model.response.search.CarSearchNoticeItem

class AscendingNoticeComparator : Comparator<CarSearchNoticeItem> {
    override fun compare(first: CarSearchNoticeItem, second: CarSearchNoticeItem): Int {
        return (first.position ?: 0).compareTo(second.position ?: 0)
    }
}
