/*
 * Draws a two-tab header for switching between flight and hotel favorites. The caller owns the
 * selection. FavoriteMainTabs turns selectedTab into a tab index, highlights that tab and reports
 * clicks through onTabSelected without holding any state of its own. The row only moves when the
 * caller passes a new selectedTab. TabText draws each label and animates its color as the
 * selection changes.
 */
package favorites.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.favorites2.ProductType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteMainTabs(
    selectedTab: ProductType,
    flightCount: Int,
    hotelCount: Int,
    onTabSelected: (ProductType) -> Unit
) {
    // Every value other than FLIGHT maps to index 1, so any non-flight type highlights the hotel
    // tab; for example, HOTEL gives 1.
    val selectedIndex = if (selectedTab == ProductType.FLIGHT) 0 else 1

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.whiteFFF)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator and the selection flags both come from selectedIndex and selectedTab, so
        // they stay in step. The indicator sits under the selected tab's position and is inset by
        // 10dp on each side, which makes it narrower than the tab. The divider slot gets an empty
        // composable, so the row draws no divider of its own.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.padding(horizontal = 70.dp),
            containerColor = colorResource(R.color.whiteFFF),
            contentColor = colorResource(R.color.purple),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                        .padding(horizontal = 10.dp),
                    height = 2.dp,
                    color = colorResource(R.color.purple)
                )
            },
            divider = MainTabsSingletons.mainTabsLambda,
            tabs = {
                Tab(
                    selected = selectedTab == ProductType.FLIGHT,
                    onClick = { onTabSelected(ProductType.FLIGHT) },
                    modifier = Modifier.padding(horizontal = 0.dp),
                    text = { TabText(stringResource(R.string.Booking), selectedTab == ProductType.FLIGHT) }
                )
                Tab(
                    selected = selectedTab == ProductType.HOTEL,
                    onClick = { onTabSelected(ProductType.HOTEL) },
                    modifier = Modifier.padding(horizontal = 0.dp),
                    text = { TabText(stringResource(R.string.TabHotel), selectedTab == ProductType.HOTEL) }
                )
            }
        )

        // Drawn outside the TabRow, so it spans the full width of the Column rather than the row's
        // 70dp-padded width.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.gray_ede)
        )
    }
}

/**
 * Renders one tab label whose color and weight follow selected: purple and bold when selected,
 * black and normal otherwise.
 */
@Composable
private fun TabText(
    text: String,
    selected: Boolean
) {
    // When selected flips, the color animates toward the new target instead of jumping to it; the
    // label names this animation for tooling.
    val textColor by animateColorAsState(
        targetValue = if (selected) colorResource(R.color.purple) else colorResource(R.color.black),
        label = "textColor"
    )
    
    Text(
        text = text,
        color = textColor,
        fontSize = 16.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 0.dp)
    )
}
