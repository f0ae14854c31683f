/*
 * Renders a bottom-sheet body for choosing a favorite list. It shows a header with a title and a
 * close icon, then either an empty-state prompt or a two-column grid of lists, and ends with a
 * button to create a list. All data comes in through FavoriteListUiState, and every user action
 * goes back out through callbacks. The grid asks for the next page by calling onLoadNextPage once
 * scrolling nears its end, unless a load is running or the last page has been reached.
 */
package favorites.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.model.response.FavoriteLists
import favorite.FavoriteListUiState
import app.ui.components.DornenexSecondaryButton as SecondaryButton

/**
 * Holds no state of its own beyond the grid scroll state, and every callback defaults to a no-op,
 * so callers wire only the actions they need.
 */
@Composable
fun FavoriteAddBottomSheetScreen(
    state: FavoriteListUiState,
    onSelect: (FavoriteLists) -> Unit = {},
    onClose: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onLoadNextPage: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.add_to_favorites),
                color = colorResource(id = R.color.textAndIconDarkBlack),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // The icon has a null contentDescription, so accessibility services get no label for
            // it; tapping it only calls onClose.
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.icon_x_white),
                contentDescription = null,
                modifier = Modifier.clickable { onClose.invoke() })
        }

        // The empty prompt needs both an empty list and no load in progress. An empty list while
        // isLoading is true falls to the grid branch and shows a grid with no items, so the prompt
        // does not flash before the first page arrives.
        if (state.favoriteList.isEmpty() && !state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.create_your_first_list),
                    color = colorResource(id = R.color.textAndIconDarkBlack),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        } else {

            Spacer(modifier = Modifier.height(15.dp))

            // The grid state lives only inside this branch, so if the list later becomes empty
            // while not loading, the branch leaves composition and the scroll position is
            // discarded.
            val gridState = rememberLazyGridState()
            // True once the last visible item is within the final three items of the grid
            val scrolledNearEnd by remember {
                // Example: with 10 items the threshold is 7, so a last visible index of 7 gives
                // true. With 2 items the threshold is -1, so any visible item gives true, and a
                // short first page requests more at once. No visible items gives null and
                // therefore false.
                derivedStateOf {
                    val lastVisibleItemIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    lastVisibleItemIndex != null &&
                        lastVisibleItemIndex >= gridState.layoutInfo.totalItemsCount - 3
                }
            }

            // Keyed on the boolean and the loading flags, so this runs on first composition and
            // again only when one of them changes, not on every scroll frame. isLoading and
            // isLastPage are checked when it launches, which stops a second request while one is
            // in flight or after the last page.
            LaunchedEffect(scrolledNearEnd, state.isLoading, state.isLastPage) {
                if (scrolledNearEnd && !state.isLoading && !state.isLastPage) {
                    onLoadNextPage.invoke()
                }
            }

            // The height is fixed at 500dp whatever the item count, so a short list still takes
            // that space in the sheet.
            LazyVerticalGrid(verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                modifier = Modifier.height(500.dp),
                state = gridState,
                columns = GridCells.Fixed(2)) {
                // No key is given, so items are identified by position, and the click hands the
                // list element itself to onSelect.
                items(items = state.favoriteList) { favoriteList ->
                    FavoriteGroupItem(
                        favoriteGroup = favoriteList,
                        onClick = { onSelect.invoke(favoriteList) })
                }
            }
        }
        // This spacer and the button sit outside the if/else, so the create button shows in both
        // the empty and grid states.
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.create_list),
            enabled = true,
            onClick = onAddClick
        )
    }
}
