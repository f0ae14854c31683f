/*
 * Renders a car search result screen from one CarSearchResultUiModel and reports user interactions
 * back as CarListAction values through onEvent, while the search-edit sheet reports through
 * onSearchEditEvent instead. CarSearchResultView first composes at most one sheet for
 * secondModalState and one loading sheet for modalsState, then lays out the toolbar, the filter
 * buttons and a lazy list whose first item holds the campaigns and the total count. The list's
 * scroll state also drives paging: reaching the last item sends LoadMore. Apart from remembered
 * scroll states the view keeps nothing of its own, so a sheet opens, closes or changes only when
 * the caller supplies a new model.
 */
package app.carsearch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.car.components.CarCardView
import car.details.showCarDetailsBottomSheet
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import app.car.components.MessageSheet
import app.car.components.CarReviewSheet
import app.car.ui.CarCampaignUiModel
import app.car.ui.CarListAction
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.CarSearchResultUiModel
import app.car.ui.CarUiModel
import app.car.ui.ListingAction
import app.filter.FiltersView
import app.filter.sortSheet
import car.search.edit.CarSearchEditAction
import car.search.edit.CarSearchEditBottomSheet

/**
 * Composition order matters here: the sheet blocks run before the Column, so the Filter branch can
 * return early and skip the rest of the screen.
 */
@Composable
fun CarSearchResultView(
    state: CarSearchResultUiModel,
    onEvent: (action: CarListAction) -> Unit,
    onSearchEditEvent: (action: CarSearchEditAction) -> Unit
) {
    // Remembered across recompositions and shared by the paging effect and the LazyColumn, so both
    // read the same layout info.
    val listState = rememberLazyListState()
    // Requests the next page once the last list item becomes visible.
    LaunchedEffect(listState) {
        // The flow emits again whenever the last visible item changes. The check uses
        // totalItemsCount, which includes the header item: with 20 results there are 21 items, so
        // LoadMore fires once index 20 is visible. With an empty result the header alone is the
        // last item, so LoadMore is sent as soon as it shows.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull() }.collect { lastItem ->
            if (lastItem != null && lastItem.index == listState.layoutInfo.totalItemsCount - 1) {
                onEvent(CarListAction.LoadMore)
            }
        }
    }

    // Handled before modalsState, so a sheet from here and the loading sheet below can be composed
    // in the same pass; values not listed fall to else and draw nothing.
    state.secondModalState?.let { modal -> // the view model opens the sheets in secondModalState and puts its top layer in modalsState
        when (modal) {
            is ListingAction.Comments -> CarReviewSheet(
                uiModel = modal.comments, listState = rememberLazyListState(), loadMore = modal.loadMore,
                showCommentDescription = { onEvent(CarListAction.ShowCommentDescription) },
                onDismiss = { onEvent(CarListAction.DismissModal()) }
            )

            is ListingAction.CommentDescription -> showCommentSheet(
                title = stringResource(R.string.comment_description_title),
                onDismiss = { onEvent(CarListAction.DismissModal()) }
            )

            is ListingAction.SearchEdit -> CarSearchEditBottomSheet(state.searchEditState, onSearchEditEvent)

            is ListingAction.Sort -> sortSheet(
                state.filtersState.sorts,
                onDismiss = { onEvent(CarListAction.DismissModal()) },
                onCheck = { sort -> onEvent(CarListAction.SortSelected(sort)) },
                onSortCriteria = { onEvent(CarListAction.SortCriteriaSelected) }
            )

            is ListingAction.Filter -> {
                // Returning here also skips the modalsState loading sheet, not only the toolbar
                // and list.
                FiltersView(
                    state.filtersState.filters,
                    onDismiss = { onEvent(CarListAction.DismissModal()) },
                    onApplyFilters = { onEvent(CarListAction.FilterApplied(it)) },
                    onCleared = { onEvent(CarListAction.FilterCleared) }
                )
                // Nothing else is drawn while the filter sheet is open.
                return
            }

            is ListingAction.Map -> showMapSheet(modal.latLong, modal.markerTitle) {
                onEvent(CarListAction.DismissModal())
            }

            is ListingAction.CarDetails -> {
                val detailsListState = rememberLazyListState()
                showCarDetailsBottomSheet(
                    details = modal.carDetails,
                    onDismiss = { onEvent(CarListAction.DismissModal()) })
            }

            // This loading sheet dismisses with the default DismissModal argument, while the one
            // from modalsState passes true, so the two dismissals reach onEvent as different
            // actions.
            ListingAction.Loading -> MessageSheet(stringResource(R.string.loading_message)) {
                onEvent(CarListAction.DismissModal())
            }

            else -> Unit
        }
    }

    // Only Loading is drawn from this layer; any other value here is ignored.
    state.modalsState?.let { modal ->
        when (modal) {
            is ListingAction.Loading -> MessageSheet(stringResource(R.string.loading_message)) {
                onEvent(CarListAction.DismissModal(true))
            }

            else -> Unit
        }
    }

    // The toolbar and filter row stay fixed above the scrolling list, which takes the remaining
    // space.
    Column(modifier = Modifier.fillMaxSize()) {
        // shareWithText comes from a method on the model rather than a field, and the share
        // button's visibility follows hasShareUrl.
        CarSearchToolbar(
            pickupLocation = state.pickupLocation,
            dropOffLocation = state.dropOffLocation,
            pickupDate = state.pickupDate,
            dropOffDate = state.dropOffDate,
            showShare = state.hasShareUrl,
            shareWithText = state.isShareButtonTextEnabled(),
            onBackClick = { onEvent(CarListAction.BackClick) },
            onEditClick = { onEvent(CarListAction.EditClick) },
            onShareClick = { onEvent(CarListAction.ShareClick) }
        )
        // Both clicks only send actions; a filter or sort sheet appears only once the next model
        // sets secondModalState.
        FilterButtons(state.filtersState.filterCount, onFilterClick = {
            onEvent(CarListAction.FilterClick)
        }, onSortClick = { onEvent(CarListAction.SortClick) }, modifier = Modifier.padding(10.dp))
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = 5.dp)
        ) {
            // Campaigns, the total text and the spacer share one item at index 0, which is why the
            // paging check counts one more item than state.result holds.
            item {
                CampaignsSection(state.campaigns, onEvent)
                // The size reuses the numeric value of a dimension resource as sp, so a 14dp
                // resource yields 14.sp.
                Text(
                    text = state.totalItemText,
                    modifier = Modifier.padding(horizontal = 15.dp),
                    fontSize = dimensionResource(R.dimen.text_size_normal).value.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Each entry is matched by type; notices and cars get the same side and bottom
            // padding, and an entry of any other type draws nothing. Car callbacks wrap the
            // clicked model in their action, so the handler receives the item itself.
            items(state.result) { car ->
                when (car) {
                    is CarSearchResultNoticeUiModel -> CarSearchNoticeItemView(
                        car,
                        Modifier.padding(
                            start = 15.dp,
                            end = 15.dp,
                            bottom = 10.dp
                        )
                    )

                    is CarUiModel -> CarCardView(
                        modifier = Modifier.padding(
                            start = 15.dp,
                            end = 15.dp,
                            bottom = 10.dp
                        ),
                        uiModel = car,
                        onClick = { onEvent(CarListAction.CarClick(car)) },
                        onDetailClick = { onEvent(CarListAction.CarDetailsClick(car)) },
                        onRateClick = { onEvent(CarListAction.RateClick(car)) },
                        onLocationClick = { onEvent(CarListAction.LocationClick(car)) },
                        onSpecClick = { spec_id, car -> onEvent(CarListAction.CarSpecClick(spec_id, car)) },
                    )

                }


            }
        }
    }
}

/**
 * Draws the campaign carousel with the apply-all switch beneath it, emitting its nodes straight
 * into the caller's layout, which here is the list's header item.
 */
@Composable
fun CampaignsSection(
    campaigns: List<CarCampaignUiModel>,
    onEvent: (action: CarListAction) -> Unit
) {
    // An empty list draws nothing, not even the spacers, which also keeps the all check below from
    // reporting true for zero campaigns.
    if (campaigns.isEmpty()) return
    Spacer(
        modifier = Modifier
            .height(5.dp)
    )
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // A click on the card sends the campaign id, while the detail click sends its url.
        items(campaigns) { campaign ->
            CampaignItem(
                campaign = campaign,
                onClick = { onEvent(CarListAction.CampaignClick(campaign.id)) },
                onCampaignDetailClick = {
                    onEvent(CarListAction.CampaignDetailClick(campaign.url))
                }
            )
        }
    }
    Spacer(
        modifier = Modifier
            .height(2.dp)
    )
    // The switch shows on only when every campaign is applied: with three campaigns of which two
    // are applied it shows off, and tapping it sends ApplyAllCampaignsClick in either position.
    ApplyAllCampaignsView(campaigns.all { it.isApplied }
    ) { onEvent(CarListAction.ApplyAllCampaignsClick) }

}

/**
 * Labelled switch whose shown position comes solely from checked.
 */
@Composable
fun ApplyAllCampaignsView(checked: Boolean, onCheck: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.apply_all),
            fontSize = dimensionResource(R.dimen.text_size_normal).value.sp
        )

        // The new value from onCheckedChange is dropped and onCheck takes no argument, so the
        // switch moves only when the caller recomposes with a different checked value.
        Switch(
            checked = checked,
            onCheckedChange = { onCheck.invoke() },
            thumbContent = {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(SwitchDefaults.IconSize)
                )
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colorResource(R.color.switch_track_checked),
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(R.color.switch_track_unchecked),
                uncheckedBorderColor = Color.Transparent
            )

        )
    }
}
