package wrappers

import com.dornenex.model.entity.hotel.detail.LastVisitedHotel

/** The hotel detail's row of last visited hotels (HotelDetailAdapter): the hotels its cards show. */
class LastVisitedHotelWrapper(val hotels: List<LastVisitedHotel>)
