/*
 * Exposes the view model's getMemberOnlyDiscount as a (Hotel) -> MemberDiscountInfo? function
 * object, so it can be passed wherever a function of that type is expected.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.dornenex.model.entity.hotel.search.Hotel
import app.hotel.model.MemberDiscountInfo
import hotel.searchresult.HotelSearchResultViewModel

class MemberDiscountFunction(private val viewModel: HotelSearchResultViewModel) :
    (Hotel) -> MemberDiscountInfo? {
    /**
     * Returns getMemberOnlyDiscount's result as is, null included.
     */
    override fun invoke(p1: Hotel) = viewModel.getMemberOnlyDiscount(p1)
}
