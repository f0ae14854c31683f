package favorite

import com.dornenex.model.response.FavoriteLists

/**
 * Data class to represent the complete UI state of the Favorite List screen
 */
data class FavoriteListUiState(
    val isLoading: Boolean = false,
    val favoriteList: List<FavoriteLists> = emptyList(),
    val isNeedLogin: Boolean = false,
    val error: String? = null,
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val isLastPage: Boolean = false
)
