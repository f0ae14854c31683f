package hoteldetail

/** The hotel detail screen's navigation actions: the date picker and the section tabs. */
interface HotelDetailNavigator {
    fun showDateSelection()
    fun selectTabAt(index: Int)
}
