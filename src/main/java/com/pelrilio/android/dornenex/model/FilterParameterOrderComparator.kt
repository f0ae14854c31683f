/*
 * Orders filter parameters by ascending position, with compareValues placing nulls first.
 */
package com.pelrilio.android.dornenex.model

import com.dornenex.model.entity.hotel.search.HotelFilterParameterType

class FilterParameterOrderComparator : Comparator<HotelFilterParameterType> {
    override fun compare(a: HotelFilterParameterType, b: HotelFilterParameterType): Int {
        return compareValues(a.position, b.position)
    }

}
