/*
 * Builds the favorites screen: a top bar above either a login prompt or a two-page pager with
 * flight and hotel favorites. FavoritesScreen reads all its data from one FavoritesUiState and
 * sends every user action back out through its callbacks. The only state it keeps is pager and
 * list scroll positions. A tab tap and a page swipe both report the product type through
 * onTypeSelect: a tap reports it and then animates the pager, while a swipe changes the current
 * page and a LaunchedEffect reports the new type. FavoritesTopBar draws the row with back, title,
 * share and menu.
 */
package favorites.compose2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.favorites.ui.HotelFavoritesScreen
import app.favorites2.FavoriteType
import app.favorites2.FavoritesUiState
import app.favorites2.FlightFavorite
import app.favorites2.FlightSearch
import app.favorites2.FlightTab
import app.favorites2.HotelFavorite
import app.favorites2.HotelSearch
import app.favorites2.ProductType
import favorites.compose.FavoriteEmptyAndLoginScreen
import favorites.flight.ui.FlightFavoritesScreen
import kotlinx.coroutines.launch

/**
 * Stateless entry point. Every callback except the four flight ones (onFlightEmptyClick,
 * onSearchEmptyClick, onFlightItemClick, onFlightSearchClick) defaults to a no-op, so a caller
 * that leaves out a callback gets no response from that control.
 */
@Composable
fun FavoritesScreen(
    state: FavoritesUiState,
    onBackPressed: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onMenuOptionsClick: () -> Unit = {},
    onTypeSelect: (ProductType) -> Unit = {},
    onFlightTabSelect: (FlightTab) -> Unit = {},
    onFavoriteTabSelect: (FavoriteType) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onFlightEmptyClick: () -> Unit,
    onSearchEmptyClick: () -> Unit,
    onHotelEmptyClick: () -> Unit = {},
    onHotelSearchEmptyClick: () -> Unit = {},
    onFlightItemClick: (FlightFavorite) -> Unit,
    onFlightSearchClick: (FlightSearch) -> Unit,
    onHotelFavoriteClick: (HotelFavorite) -> Unit = {},
    onHotelSearchClick: (HotelSearch) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onDeleteClick: (Int) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.grayBackground)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title and an empty title both reach the bar as "", so the bar always gets a
            // non-null string.
            FavoritesTopBar(
                title = state.title?.takeIf { it.isNotEmpty() } ?: "",
                onBackPressed = onBackPressed,
                onShareClick = onShareClick,
                onMenuOptionsClick = onMenuOptionsClick
            )

            // While login is needed, the whole pager branch leaves composition, so the states
            // remembered inside it are dropped. After login, the pager and all four list states
            // start fresh, and the starting page is worked out again from selectedTab.
            if (state.isNeedLogin) {
                FavoriteEmptyAndLoginScreen(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    title = stringResource(R.string.favorite_empty_login_title),
                    description = stringResource(R.string.favorite_empty_login_description),
                    buttonText = stringResource(R.string.favorite_empty_login_cta),
                    onButtonClick = onLoginClick
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This scope belongs to the composition. The tab click handler needs it
                    // because animateScrollToPage is a suspend call and cannot run directly inside
                    // a click callback.
                    val scope = rememberCoroutineScope()

                    // initialPage is read only when the pager state is first created, so later
                    // changes to state.selectedTab do not move the pager by themselves. FLIGHT
                    // maps to page 0 and every other type maps to page 1. The same mapping appears
                    // in the tab handler and in the effect below, so all three must change
                    // together.
                    val pagerState = rememberPagerState(
                        initialPage = if (state.selectedTab == ProductType.FLIGHT) 0 else 1,
                        pageCount = { 2 }
                    )

                    // The scroll states live above the pager, not inside each page, so a list
                    // keeps its scroll position even when the pager drops that page's content from
                    // composition.
                    val flightFavoritesListState = rememberLazyListState()
                    val flightSearchesListState = rememberLazyListState()
                    val hotelFavoritesListState = rememberLazyListState()
                    val hotelSearchesListState = rememberLazyListState()

                    // The flight tab badge uses totalItems, while the hotel tab badge uses the
                    // separate hotelFavoritesCount.
                    FavoriteMainTabs(
                        selectedTab = state.selectedTab,
                        flightCount = state.totalItems,
                        hotelCount = state.hotelFavoritesCount,
                        onTabSelected = { type ->
                            onTypeSelect(type)
                            scope.launch {
                                // The type is reported first, and only then does the 400 ms
                                // animation run. If selectedTab has already been updated by the
                                // time currentPage changes, the guard in the effect below sees a
                                // match and does not report the type a second time.
                                pagerState.animateScrollToPage(
                                    page = if (type == ProductType.FLIGHT) 0 else 1,
                                    animationSpec = tween(durationMillis = 400)
                                )
                            }
                        }
                    )

                    // pageSpacing is 0, so the two pages sit edge to edge while a swipe is in
                    // progress.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        pageSpacing = 0.dp
                    ) { page ->
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only pages 0 and 1 exist because pageCount is fixed at 2, so this
                            // when needs no other branch.
                            when (page) {
                                // The flight page receives both the favorites list and the saved
                                // searches, together with their two scroll states. Its own sub-tab
                                // choice goes out through onFlightTabSelect.
                                0 -> FlightFavoritesScreen(
                                    selectedTab = state.selectedFlightTab,
                                    flightFavorites = state.flightFavorites,
                                    flightSearches = state.flightSearches,
                                    onTabChanged = onFlightTabSelect,
                                    flightListState = flightFavoritesListState,
                                    searchListState = flightSearchesListState,
                                    isLoading = state.isLoading,
                                    onFlightEmptyClick = onFlightEmptyClick,
                                    onSearchEmptyClick = onSearchEmptyClick,
                                    onFlightItemClick = onFlightItemClick,
                                    onFlightSearchClick = onFlightSearchClick,
                                    onLoadMore = onLoadMore,
                                    onDelete = onDeleteClick,
                                    tabValue = state.totalItems
                                )
                                // Both pages share the same isLoading flag, onLoadMore and
                                // onDeleteClick callbacks, and totalItems value. This page passes
                                // totalItems as tint, where the flight page passes it as tabValue.
                                1 -> HotelFavoritesScreen(
                                    selectedTab = state.selectedHotelTab,
                                    hotelFavorites = state.hotelFavorites,
                                    hotelSearches = state.hotelSearches,
                                    onTabChanged = onFavoriteTabSelect,
                                    favoritesListState = hotelFavoritesListState,
                                    searchesListState = hotelSearchesListState,
                                    isLoading = state.isLoading,
                                    onHotelEmptyAction = onHotelEmptyClick,
                                    onSearchEmptyAction = onHotelSearchEmptyClick,
                                    onHotelClick = onHotelFavoriteClick,
                                    onSearchClick = onHotelSearchClick,
                                    onLoadMore = onLoadMore,
                                    onDelete = onDeleteClick,
                                    tint = state.totalItems
                                )
                            }
                        }
                    }

                    // Keep the selected product type in sync with the page swiped to.
                    LaunchedEffect(pagerState.currentPage) {
                        // The effect restarts each time currentPage changes. For example, a swipe
                        // from page 0 to page 1 gives HOTEL, and coming back to 0 gives FLIGHT.
                        val newTab = if (pagerState.currentPage == 0) ProductType.FLIGHT else ProductType.HOTEL
                        // On the first run the pager starts on the page derived from selectedTab,
                        // so for FLIGHT or HOTEL this check is false and nothing is reported. A
                        // swipe only triggers onTypeSelect when the page's type differs from the
                        // one in state.
                        if (state.selectedTab != newTab) {
                            onTypeSelect(newTab)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Holds no state of its own: it shows the given title and forwards the three button taps
 * unchanged.
 */
@Composable
fun FavoritesTopBar(
    title: String,
    onBackPressed: () -> Unit,
    onShareClick: () -> Unit,
    onMenuOptionsClick: () -> Unit
) {
    // The white background covers the 8 dp top padding as well, because background is applied
    // before padding in the modifier chain.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackPressed) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
            // weight(1f) gives the title all the width left over after the three buttons. This
            // pins share and menu to the right edge and lets a long title use the middle space.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The share and menu buttons only forward their taps. What they do is decided entirely
            // by the caller.
            IconButton(onClick = onShareClick) {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = null
                )
            }
            IconButton(onClick = onMenuOptionsClick) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null
                )
            }
        }
    }
}
