/*
 * Renders the favorite groups screen from one FavoriteListUiState, choosing between a login
 * prompt, an empty-list message and a two-column paged grid. The login check wins over everything
 * else, so a user who must log in never sees the list. In the grid, a derived flag watches the
 * scroll position, and an effect calls onLoadMore once the last few cells come into view, unless a
 * page is already loading or the last page has arrived. Callers own paging and reloading. The
 * screen only reports clicks and requests through its lambdas.
 */
package favorites.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornenex.model.response.FavoriteLists
import favorite.FavoriteListUiState

/**
 * Besides the remembered grid scroll state, the screen holds no data of its own: content comes
 * from state and actions leave through the callbacks.
 */
@Composable
fun FavoriteGroupListScreen(
    state: FavoriteListUiState,
    onItemClick: (FavoriteLists) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onLogin: () -> Unit = {},
    onRetry: () -> Unit = {},
    onReload: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(favorite.R.color.layer)),
        contentAlignment = Alignment.Center
    ) {
        // The branches are tested from top to bottom, so their order decides what shows: login
        // first, then the empty message, then the grid.
        when {

            state.isNeedLogin -> {
                FavoriteEmptyAndLoginScreen(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    title = stringResource(favorite.R.string.you_must_login),
                    description = stringResource(favorite.R.string.if_you_are_a_member),
                    buttonText = stringResource(favorite.R.string.login_or_signup),
                    onButtonClick = { onLogin.invoke() }
                )
            }
            // The empty message appears only after loading has finished. An empty list that is
            // still loading falls through to the grid, which draws no cells and an empty footer
            // until data arrives.
            state.isLoading.not() && state.favoriteList.isEmpty() -> {
                FavoriteEmptyAndLoginScreen(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    title = stringResource(favorite.R.string.favorite_lists_is_empty_for_login_user),
                    description = stringResource(favorite.R.string.favorite_lists_is_empty_description_msg),
                    buttonText = stringResource(favorite.R.string.common_retry),
                    onButtonClick = { onReload.invoke() }
                )
            }

            else -> {
                // LazyVerticalGrid State
                val gridState = rememberLazyGridState()

                // Load more detection
                val shouldLoadMore by remember {
                    // derivedStateOf changes the flag only when the comparison result flips, not
                    // on every scroll frame, so the LaunchedEffect below is not restarted
                    // constantly.
                    derivedStateOf {
                        val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
                        lastVisibleItem?.let {
                            // totalItemsCount includes the footer cell. For example, 10 favorites
                            // give 11 items, so the flag turns true once index 8 (the ninth
                            // favorite) is the last visible cell. With nothing visible, lastOrNull
                            // gives null and the flag is false.
                            it.index >= gridState.layoutInfo.totalItemsCount - 3
                        } ?: false
                    }
                }

                // Trigger load more when near end
                LaunchedEffect(shouldLoadMore, state.isLoading, state.isLastPage) {
                    // The effect restarts when shouldLoadMore, isLoading or isLastPage changes.
                    if (shouldLoadMore && !state.isLoading && !state.isLastPage) {
                        // Because the effect is keyed on isLoading, a load that finishes while the
                        // user is still near the end reruns this check and can request the next
                        // page at once.
                        onLoadMore()
                    }
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .background(colorResource(favorite.R.color.layer))
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(
                        count = state.favoriteList.size,
                        contentType = { null }
                    ) { index ->
                        val item = state.favoriteList[index]
                        // The lambda captures this item, so the callback receives the clicked
                        // FavoriteLists object rather than an index.
                        FavoriteGroupItem(favoriteGroup = item, onClick = { onItemClick.invoke(item) })
                    }

                    // Loading indicator at bottom
                    item(span = { GridItemSpan(2) }) {
                        if (state.favoriteList.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // When no page is loading, the padded box stays as a blank gap at
                                // the end of the list. The spinner appears only while isLoading is
                                // true.
                                if (state.isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(32.dp),
                                        color = colorResource(favorite.R.color.primary)
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
