/*
 * Renders a map explorer's flight list in Compose from a VelvoRiaListState and reports taps back
 * through onEvent as MapEvent values. VelvoRiaListView picks the layout by display state. Gone
 * draws nothing, Groups draws a vertical list of VelvoRiaGroupItem rows, and All draws a
 * back-arrow header over full-width cards from one group. Each group row shows a title, a marker
 * count, an optional see-all link and a horizontal strip of VelvoRiaListItem cards. A card tap
 * sends AirportCodeClick with that marker's airport, see-all sends CitySelected and the arrow
 * sends Back; what each event changes is up to the caller's onEvent.
 */
package app.velvoria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import coil.compose.AsyncImage
import map.MapMarkerModel
import app.dialog.clickableNoRipple as customClickable
import app.dorvirex.VelvoRiaAirport

/**
 * Draws one group as a header row, a count line and a horizontal card strip. onClick receives the
 * tapped marker's airport, while onClickSeeAll takes no argument, so the caller must take any
 * context from the group it passed in.
 */
@Composable
fun VelvoRiaGroupItem(
    item: VelvoRiaListUiModel,
    onClick: (VelvoRiaAirport) -> Unit,
    onClickSeeAll: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            // dimensionResource returns a Dp, and .value reuses its bare number as sp, so a 16dp
            // dimen gives 16sp text; every text size in this file is derived this way.
            Text(
                item.title,
                fontSize = dimensionResource(id = R.dimen.text_size_p2).value.sp,
                fontWeight = FontWeight.Bold
            )

            // The see-all link appears only for two or more markers. This lets the CitySelected
            // handler in VelvoRiaListView call first() knowing the group has at least one marker.
            if (item.items.size > 1)
                Text(
                    stringResource(R.string.see_all),
                    modifier = Modifier.customClickable {
                        onClickSeeAll()
                    },
                    color = colorResource(R.color.accent),
                    fontSize = dimensionResource(id = R.dimen.text_size_n2).value.sp,
                    fontWeight = FontWeight.Medium
                )
        }

        Spacer(modifier = Modifier.height(5.dp))

        // Shows the marker count followed by a fixed suffix; an empty group shows 0 here and the
        // strip below draws no cards.
        Text(
            "${item.items.size} uçuş",
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            fontSize = dimensionResource(id = R.dimen.text_size_n2).value.sp
        )

        Spacer(modifier = Modifier.height(10.dp))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp)
        ) {
                // isSingle is true only for a one-marker group, which makes that lone card span
                // the screen instead of the narrower peeking width.
                items(item.items) { marker ->
                    VelvoRiaListItem(
                        item = marker,
                        isSingle = item.items.size == 1,
                        onClick = {
                            onClick(marker.airport)
                        }
                    )

                    // A 15dp gap follows every card, the last included, so together with the 15dp
                    // end content padding the strip ends 30dp past the final card.
                    Spacer(modifier = Modifier.width(15.dp))
                }

        }
    }
}

/**
 * Draws one marker as a clickable white card with an image, two title lines, the date and a
 * one-way label; the caller's modifier is applied before the width.
 */
@Composable
fun VelvoRiaListItem(
    item: MapMarkerModel,
    isSingle: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the current configuration, so a rotation or window resize recomposes the cards
    // with new widths.
    val windowWidth = LocalConfiguration.current.screenWidthDp
    // On a 360dp screen a single card is 360 − 30 = 330dp, matching the 15dp padding on each side,
    // and a grouped card is 0.8 × 360 = 288dp, leaving room for the next card to show. In All mode
    // the caller's 15dp padding comes before width, so 15 + 330 + 15 fills 360dp.
    Card(
        onClick = onClick,
        modifier = modifier
            .width(if (isSingle) windowWidth.dp - 30.dp else (windowWidth * 0.8f).dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            // Coil loads imageUrl asynchronously; Crop fills the fixed 120dp height and trims the
            // overflow instead of leaving empty bands.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = item.mainTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    item.mainTitle,
                    fontSize = dimensionResource(id = R.dimen.text_size_p4).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    item.subTitle,
                    fontSize = dimensionResource(id = R.dimen.text_size_p6).value.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(item.date, fontSize = dimensionResource(id = R.dimen.text_size_n1).value.sp)
                // The one-way label is constant and nothing on the marker changes it.
                Text(
                    stringResource(R.string.one_way),
                    color = colorResource(R.color.accent),
                    fontSize = dimensionResource(id = R.dimen.text_size_n1).value.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun VelvoRiaListView(
    state: VelvoRiaListState,
    onEvent: (MapEvent) -> Unit
) {
    // Gone returns before any layout is emitted, so the view takes no space at all.
    if (state.displayState == ExplorerDisplayState.Gone) {
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The header appears only in All mode; in Groups mode the list starts directly at the top.
        if (state.displayState == ExplorerDisplayState.All) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(15.dp)
                        .customClickable {
                            onEvent(MapEvent.Back)
                        }
                        .align(Alignment.CenterStart),
                    tint = Color.Black
                )
                // Box alignment centres the city title across the full width independently of the
                // arrow on the start edge.
                Text(
                    state.selectedCity,
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 10.dp)
                        .align(Alignment.Center),
                    fontSize = dimensionResource(id = R.dimen.text_size_p5).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // The 50dp bottom content padding lets the last row scroll clear of the bottom edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 5.dp),
            contentPadding = PaddingValues(top = 15.dp, bottom = 50.dp)
        ) {
            when (state.displayState) {
                ExplorerDisplayState.Groups -> {
                    // Each group is followed by a 30dp gap. See-all sends the country of the
                    // group's first marker rather than the group title, and the All branch later
                    // matches selectedCity against titles.
                    items(state.items) { item ->
                        VelvoRiaGroupItem(
                            item = item,
                            onClick = {
                                onEvent(MapEvent.AirportCodeClick(it))
                            },
                            onClickSeeAll = {
                                onEvent(MapEvent.CitySelected(item.items.first().country))
                            }
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                }
                // If no title equals selectedCity, return@LazyColumn leaves the list builder
                // before any item is added, so only the header is drawn.
                ExplorerDisplayState.All -> {
                    // Only the markers of the group matching the selected city are listed
                    val item = state.items.find { it.title == state.selectedCity } ?: return@LazyColumn
                    items(item.items) { marker ->
                        VelvoRiaListItem(
                            item = marker,
                            isSingle = true,
                            onClick = {
                                onEvent(MapEvent.AirportCodeClick(marker.airport))
                            },
                            modifier = Modifier.padding(horizontal = 15.dp)
                        )
                        // Cards here are stacked vertically, each followed by a 15dp gap.
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
                else -> {}
            }
        }
    }
}
