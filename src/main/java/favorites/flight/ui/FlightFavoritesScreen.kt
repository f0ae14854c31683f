/*
 * Shows a two-tab favorites page for flights, with a tab row on top and, below it, either the
 * saved-flight list or the saved-search list depending on selectedTab. The caller owns all state:
 * the selected tab, both lists, the loading flag and both LazyListStates. It is told about tab
 * changes, item clicks, deletes (by item id) and load-more requests through callbacks. Each list
 * watches its own scroll position and requests more data near its end. When the shown list is
 * empty and not loading, a shared empty-state screen with an action button replaces it.
 */
package favorites.flight.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.favorites2.FlightFavorite
import app.favorites2.FlightSearch
import app.favorites2.FlightTab
import com.pelrilio.android.dornenex.R
import favorites.compose.FavoriteEmptyAndLoginScreen
import favorites.compose2.TabButton

/**
 * Both list states are remembered by default on every composition, whichever tab is shown, so each
 * tab keeps its own scroll position while the user switches between them.
 */
@Composable
fun FlightFavoritesScreen(
    selectedTab: FlightTab,
    flightFavorites: List<FlightFavorite>,
    flightSearches: List<FlightSearch>,
    onTabChanged: (FlightTab) -> Unit,
    flightListState: LazyListState = rememberLazyListState(),
    searchListState: LazyListState = rememberLazyListState(),
    isLoading: Boolean = false,
    onFlightEmptyClick: () -> Unit,
    onSearchEmptyClick: () -> Unit,
    onFlightItemClick: (FlightFavorite) -> Unit,
    onFlightSearchClick: (FlightSearch) -> Unit,
    onLoadMore: () -> Unit,
    onDelete: (Int) -> Unit = {},
    tabValue: Int?
    ) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.favorites_page_background))
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        FlightFavoriteTabs(
            selectedTab = selectedTab,
            onTabSelected = { onTabChanged(it) },
            tabValue = tabValue
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Any FlightTab value other than FLIGHTS or SEARCHES draws nothing below the tabs.
        when (selectedTab) {

            FlightTab.FLIGHTS -> {
                // The empty state needs both an empty list and no loading. An empty list while
                // isLoading is true still goes to FlightFavoriteList with zero rows, where
                // totalItemsCount is 0, so no load-more is triggered.
                if (flightFavorites.isEmpty() && !isLoading) {
                    FavoriteEmptyAndLoginScreen(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        title = stringResource(R.string.no_favorite_flight_item_title),
                        description = stringResource(R.string.no_favorite_flight_item_description),
                        buttonText = stringResource(R.string.navigation_find_cheap_flight),
                        onButtonClick = { onFlightEmptyClick() }
                    )
                } else {
                    FlightFavoriteList(
                        favorites = flightFavorites,
                        listState = flightListState,
                        onClick = onFlightItemClick,
                        onLoadMore = onLoadMore,
                        onDelete = onDelete
                    )
                }
            }

            FlightTab.SEARCHES -> {
                if (flightSearches.isEmpty() && !isLoading) {
                    // Uses the same texts as the flights empty state; only the click callback
                    // differs.
                    FavoriteEmptyAndLoginScreen(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        title = stringResource(R.string.no_favorite_flight_item_title),
                        description = stringResource(R.string.no_favorite_flight_item_description),
                        buttonText = stringResource(R.string.navigation_find_cheap_flight),
                        onButtonClick = { onSearchEmptyClick() }
                    )
                } else {
                    FlightSearchList(
                        searches = flightSearches,
                        listState = searchListState,
                        onClick = onFlightSearchClick,
                        onLoadMore = onLoadMore,
                        onDelete = onDelete
                    )
                }
            }

            else -> {}
        }
    }
}
/**
 * Lazily lists saved flights and requests the next page through onLoadMore as the user nears the
 * end. Deletion reports the item's id, not its row index.
 */
@Composable
fun FlightFavoriteList(
    favorites: List<FlightFavorite>,
    listState: LazyListState,
    onClick: (FlightFavorite) -> Unit,
    onLoadMore: () -> Unit,
    onDelete: (Int) -> Unit
) {

    // True once the last visible item is within two items of the end of the list
    val isAtBottom by remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()

            // Worked example: with 20 items, a last visible index of 18 gives 18 >= 18, so this is
            // true; at index 17 it is false. The null check on index only guards against there
            // being no visible item.
            lastVisibleItem?.index != null && listState.layoutInfo.totalItemsCount > 0 &&
                    lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2

        }
    }

    // Keyed on the boolean, so onLoadMore runs once each time isAtBottom turns true, not on every
    // scroll frame. If a loaded page still fits on screen, the value stays true and no further
    // request is made until it flips back.
    LaunchedEffect(isAtBottom) {
        if (isAtBottom) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Rows are created by position, with no stable key.
        items(favorites.size) { index ->
            val favorite = favorites[index]

            FlightFavoriteItem(
                flightFavorite = favorite,
                onDelete = { onDelete(favorite.id) },
                onClick = onClick
            )
        }
    }
}


/**
 * Two tab buttons of equal weight, 14dp apart. tabValue is passed unchanged to both, and each
 * click reports its fixed FlightTab.
 */
@Composable
fun FlightFavoriteTabs(
    selectedTab: FlightTab,
    onTabSelected: (FlightTab) -> Unit,
    tabValue: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        TabButton(
            text = stringResource(R.string.favorite_flights_title),
            selected = selectedTab == FlightTab.FLIGHTS,
            onClick = { onTabSelected(FlightTab.FLIGHTS) } ,
            icon = ImageVector.vectorResource(id = R.drawable.ic_favorite_plane),
            modifier = Modifier.weight(1f),
            tabValue
        )
        Spacer(modifier = Modifier.width(14.dp))
        TabButton(
            text = stringResource(R.string.favorite_search_title),
            selected = selectedTab == FlightTab.SEARCHES,

            onClick = { onTabSelected(FlightTab.SEARCHES) }
            , icon = ImageVector.vectorResource(id = R.drawable.ic_favorite_search),
            modifier = Modifier.weight(1f),
            tabValue
        )
    }
}


/**
 * Follows the same scheme as FlightFavoriteList: the same two-from-the-end threshold, the same
 * change-keyed load trigger and the same shared onLoadMore and onDelete callbacks. Each row's
 * layout is chosen by the search type.
 */
@Composable
fun FlightSearchList(
    searches: List<FlightSearch>,
    listState: LazyListState,
    onClick: (FlightSearch) -> Unit,
    onLoadMore: () -> Unit,
    onDelete: (Int) -> Unit
) {
  // True once the last visible item is within two items of the end of the list
  val isNearEnd by remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null &&
                    listState.layoutInfo.totalItemsCount > 0 &&
                    lastVisible.index >= listState.layoutInfo.totalItemsCount - 2
        }
    }

  LaunchedEffect(isNearEnd) {
        if (isNearEnd) {
            onLoadMore()
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {

        items(searches.size) { index ->

            val search = searches[index]

            // Only a type exactly equal to "GIDIS" uses the single-search row. Every other value,
            // including null or other spellings, falls through to the round-trip row.
            if (search.type == "GIDIS") {

                FlightFavoriteSearchItem(
                    search = search,
                    onDelete = { onDelete(search.id) },
                    onClick = onClick
                )

            } else {

                FlightFavoriteRoundTripSearchItem(
                    search = search,
                    onDelete = { onDelete(search.id) },
                    onClick = onClick
                )
            }
        }
    }
}
