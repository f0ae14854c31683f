/*
 * Exposes the view model's getNonLoginDiscount as a (Hotel) -> Int? function object whose only
 * state is the view model.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.dornenex.model.entity.hotel.search.Hotel
import hotel.searchresult.HotelSearchResultViewModel

class NonLoginDiscountFunction(private val viewModel: HotelSearchResultViewModel) :
    (Hotel) -> Int? {
    /**
     * Returns getNonLoginDiscount's result as is, null included.
     */
    override fun invoke(p1: Hotel) = viewModel.getNonLoginDiscount(p1)
}
