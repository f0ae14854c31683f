package hoteldetail

/** A block of rows inserted into the hotel detail list: the first row's position and how many rows. */
data class ItemRangeChange(val startPosition: Int, val itemCount: Int)
