/*
 * Renders a two-tab favorites screen for hotels and saved hotel searches. The caller supplies the
 * selected tab, both lists, the loading flag and every action, and user input goes back out only
 * through callbacks. HotelFavoritesScreen draws the tab row, then shows either an empty
 * placeholder or one lazy list for the chosen tab. Each list watches its own LazyListState and
 * calls onLoadMore when scrolling nears the end, so the caller appends the next page and passes
 * the longer list back in.
 */
package app.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.favorites2.FavoriteType
import app.favorites2.HotelFavorite
import app.favorites2.HotelSearch
import favorites.compose.FavoriteEmptyAndLoginScreen
import favorites.compose2.TabButton
import app.favorites.ui.HotelFavoriteItem
import app.favorites.ui.HotelSearchItem
import app.favorites.ui.CardRegistrationHandler

/**
 * selectedTab is not stored here, so tapping a tab only calls onTabChanged; the highlight and
 * content change once the caller passes the new FavoriteType back in. Each tab has its own
 * LazyListState, so switching tabs does not reset the other tab's scroll position.
 */
@Composable
fun HotelFavoritesScreen(
    selectedTab: FavoriteType,
    hotelFavorites: List<HotelFavorite>,
    hotelSearches: List<HotelSearch>,
    onTabChanged: (FavoriteType) -> Unit,
    favoritesListState: LazyListState = rememberLazyListState(),
    searchesListState: LazyListState = rememberLazyListState(),
    isLoading: Boolean = false,
    onHotelEmptyAction: () -> Unit = {},
    onSearchEmptyAction: () -> Unit = {},
    onHotelClick: (HotelFavorite) -> Unit = {},
    onSearchClick: (HotelSearch) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onDelete: (Int) -> Unit = {},
    onCardRegistrationHandler: (CardRegistrationHandler, () -> Unit) -> Unit = { _, _ -> },
    tint: Int?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.hotels_favourites_background))
    ) {
        // Tab Buttons
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda forwards the tapped FavoriteType unchanged to onTabChanged.
        HotelFavoriteTabs(
            selectedTab = selectedTab,
            onTabSelected = { onTabChanged(it) },
            tint = tint
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Content based on selected tab
        when (selectedTab) {
            FavoriteType.HOTELS -> {
                // The placeholder appears only when the list is empty and isLoading is false.
                // While loading, an empty list is drawn instead, so the placeholder does not show
                // during a fetch.
                if (hotelFavorites.isEmpty() && !isLoading) {
                    FavoriteEmptyAndLoginScreen(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        title = stringResource(R.string.favourite_empty_favorites),
                        description = stringResource(R.string.favourite_no_hotels),
                        buttonText = stringResource(R.string.favourite_back_to_favorites),
                        onButtonClick = { onHotelEmptyAction() }
                    )
                } else {
                    // Both tabs share the same onLoadMore and onDelete callbacks, so a caller that
                    // needs to know which list asked must check selectedTab itself.
                    HotelFavoriteList(
                        favorites = hotelFavorites,
                        listState = favoritesListState,
                        onClick = onHotelClick,
                        onLoadMore = onLoadMore,
                        onDelete = onDelete,
                        onCardRegistrationHandler = onCardRegistrationHandler
                    )
                }
            }

            FavoriteType.SEARCHES -> {
                // Same rule as the hotels branch, but the button calls onSearchEmptyAction.
                if (hotelSearches.isEmpty() && !isLoading) {
                    FavoriteEmptyAndLoginScreen(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        title = stringResource(R.string.favourite_empty_favorites),
                        description = stringResource(R.string.favourite_no_hotels),
                        buttonText = stringResource(R.string.favourite_back_to_favorites),
                        onButtonClick = { onSearchEmptyAction() }
                    )
                } else {
                    HotelSearchList(
                        searches = hotelSearches,
                        listState = searchesListState,
                        onClick = onSearchClick,
                        onLoadMore = onLoadMore,
                        onDelete = onDelete,
                        onCardRegistrationHandler = onCardRegistrationHandler
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * Marks a tab as selected only by comparing with selectedTab, so an unhandled FavoriteType leaves
 * neither tab highlighted.
 */
@Composable
fun HotelFavoriteTabs(
    selectedTab: FavoriteType,
    onTabSelected: (FavoriteType) -> Unit,
    tint: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Hotels Tab
        TabButton(
            text = stringResource(R.string.str_hotel),
            selected = selectedTab == FavoriteType.HOTELS,
            onClick = { onTabSelected(FavoriteType.HOTELS) },
            icon = ImageVector.vectorResource(R.drawable.fav_hotel_icon_24),
            modifier = Modifier.weight(1f),
            tint = tint
        )

        // Both TabButtons use weight 1f, so each gets half of the width left after the 16dp side
        // padding and this 14dp gap.
        Spacer(modifier = Modifier.width(14.dp))

        // Searches Tab
        TabButton(
            text = stringResource(R.string.hotel_favorites_searches),
            selected = selectedTab == FavoriteType.SEARCHES,
            onClick = { onTabSelected(FavoriteType.SEARCHES) },
            icon = ImageVector.vectorResource(R.drawable.ic_search_black_24dp),
            modifier = Modifier.weight(1f),
            tint = tint
        )
    }
}

/**
 * Draws one HotelFavoriteItem per favorite and asks for more data near the bottom of the list.
 */
@Composable
fun HotelFavoriteList(
    favorites: List<HotelFavorite>,
    listState: LazyListState,
    onClick: (HotelFavorite) -> Unit,
    onLoadMore: () -> Unit,
    onDelete: (Int) -> Unit,
    onCardRegistrationHandler: (CardRegistrationHandler, () -> Unit) -> Unit = { _, _ -> }
) {
    // True once the last visible item is within two items of the end of the list
    val shouldLoadMore = remember {
        // Worked example: with totalItemsCount 20, this is true once the last visible index is 18
        // or 19, meaning one of the last two rows is on screen. Because it is a derivedStateOf,
        // readers update only when the boolean flips, not on every scroll frame.
        derivedStateOf {
            // This is null before the first layout or when nothing is visible, which keeps the
            // result false.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null && listState.layoutInfo.totalItemsCount > 0 &&
                    lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    val shouldLoadMoreValue by shouldLoadMore

    // Keyed on the boolean, so onLoadMore runs once each time it turns true. If a newly added page
    // still leaves the end visible, the value stays true and no further call is made until the
    // user scrolls away and back.
    LaunchedEffect(shouldLoadMoreValue) {
        if (shouldLoadMoreValue) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        items(favorites) { favorite ->
            HotelFavoriteItem(
                favorite = favorite,
                onDelete = { onDelete(favorite.id ?: 0) },
                onClick = { onClick(favorite) },
                onCardRegistrationHandler = onCardRegistrationHandler
            )
        }
    }
}

/**
 * Mirrors HotelFavoriteList for saved searches, using the same near-end rule and the same single
 * onLoadMore per false-to-true change.
 */
@Composable
fun HotelSearchList(
    searches: List<HotelSearch>,
    listState: LazyListState,
    onClick: (HotelSearch) -> Unit,
    onLoadMore: () -> Unit,
    onDelete: (Int) -> Unit,
    onCardRegistrationHandler: (CardRegistrationHandler, () -> Unit) -> Unit = { _, _ -> }
) {
    // True once the last visible item is within two items of the end of the list
    val shouldLoadMore = remember {
        // Same threshold: true once one of the last two items is visible, so 5 items trigger at
        // visible index 3.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null && listState.layoutInfo.totalItemsCount > 0 &&
                    lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    val shouldLoadMoreValue by shouldLoadMore

    LaunchedEffect(shouldLoadMoreValue) {
        if (shouldLoadMoreValue) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // The registration callback is passed unchanged, under the parameter name
        // registerSlotHandler.
        items(searches) { search ->
            HotelSearchItem(
                hotelSearch = search,
                onDelete = { onDelete(search.id ?: 0) },
                onClick = { onClick(search) },
                registerSlotHandler = onCardRegistrationHandler
            )
        }
    }
}
