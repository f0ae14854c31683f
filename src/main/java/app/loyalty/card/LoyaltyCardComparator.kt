/*
 * Orders loyalty cards by ascending sortOrder, so any list sorted with it follows that field.
 */
package app.loyalty.card

import com.dornenex.model.entity.profile.LoyaltyCardListResponse

class LoyaltyCardComparator : Comparator<LoyaltyCardListResponse> {

    override fun compare(o1: LoyaltyCardListResponse, o2: LoyaltyCardListResponse): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
