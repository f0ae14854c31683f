/*
 * Holds an immutable snapshot of the favorites screen: loading, error and login flags, the chosen
 * product tab and sub-tabs, four item lists with their counts, separate paging state for each
 * list, and details of the selected list. Every field has a default, so a bare constructor gives
 * an empty, not-loading state on the flight tab.
 */
package app.favorites2

/**
 * Page numbers default to 1 and total pages to 1, not 0, while item totals start at zero.
 */
data class FavoritesUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val isNeedLogin: Boolean = false,
    val selectedTab: ProductType = ProductType.FLIGHT,
    val selectedFlightTab: FlightTab = FlightTab.FLIGHTS,
    val selectedHotelTab: FavoriteType = FavoriteType.HOTELS,
    val flightFavorites: List<FlightFavorite> = emptyList(),
    val flightSearches: List<FlightSearch> = emptyList(),
    val hotelFavorites: List<HotelFavorite> = emptyList(),
    val hotelSearches: List<HotelSearch> = emptyList(),
    val flightFavoritesCount: Int = 0,
    val hotelFavoritesCount: Int = 0,
    val selectedListId: Int = 0,
    // Pagination state for FlightFavorites
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val isLastPage: Boolean = false,
    val totalItems: Int = 0,
    // Pagination state for FlightSearches
    val flightSearchesCurrentPage: Int = 1,
    val flightSearchesTotalPages: Int = 1,
    val flightSearchesIsLastPage: Boolean = false,
    val flightSearchesTotalItems: Int = 0,
    // Pagination state for HotelFavorites
    val hotelCurrentPage: Int = 1,
    val hotelTotalPages: Int = 1,
    val hotelIsLastPage: Boolean = false,
    val hotelTotalItems: Int = 0,
    // Pagination state for HotelSearches
    val hotelSearchesCurrentPage: Int = 1,
    val hotelSearchesTotalPages: Int = 1,
    val hotelSearchesIsLastPage: Boolean = false,
    val hotelSearchesTotalItems: Int = 0,
    // Selected list info
    val title: String? = null,
    val selectedListName: String? = null,
    val shareKey: String? = null
)
