/*
 * Renders one filter group as a titled, wrapping set of selectable chips, adding a text search and
 * a show more/less toggle once the group holds more than nine items. FilterSection keeps the
 * query, the matching items and the expanded flag as remembered state. From that state it chooses
 * one of three bodies: the search matches, a no-result message, or the first takeCount items. Each
 * item is drawn through FilterItemView, and clicks go up through onClickItem, so the caller owns
 * the real selection while search matches keep a local copy whose flag is flipped on click.
 */
package app.filter

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.filters.CarFilterUiModel
import app.filters.FilterItem2
import app.ui.components.AppTextField

@Composable
fun FilterItemView(
    item: FilterItem2,
    onClick: () -> Unit
) {
    // The title is set bold and followed by its count in parentheses; a count of 4 appends " (4)".
    val actualText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(item.title)
        }
        append(" (${item.count})")
    }

    // A selected chip stays enabled even at count 0 so it can still be tapped to deselect it; an
    // unselected chip with count 0 is disabled and drawn in the disabled colors.
    val isClickable = item.isSelected || item.count > 0
    // Only unselected chips get an outline; selected ones are marked by the filled container color
    // instead.
    val borderStroke = if (!item.isSelected) {
        BorderStroke(width = 1.dp, color = colorResource(id = R.color.alternative_date_stops_stroke))
    } else {
        null
    }
    val containerColor = if (item.isSelected) {
        colorResource(id = R.color.car_price_title)
    } else {
        Color.White
    }

    Card(
        onClick = onClick,
        enabled = isClickable,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = if (item.isSelected) Color.White else Color.Black,
            disabledContainerColor = Color.White,
            disabledContentColor = colorResource(id = R.color.favorites_text_expired)
        ),
        border = borderStroke
    ) {
        Text(
            text = actualText,
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 11.dp
            ),
            fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp
        )
    }
}

@Composable
fun FilterSection(filter: CarFilterUiModel, onClickItem: (FilterItem2) -> Unit) {
    // A group with no items renders nothing, not even its title.
    if (filter.items.isNotEmpty()) {
        var searchValue by remember { mutableStateOf("") }
        // Keyed on filter.items, so a new item list rebuilds the matches from the current query;
        // an empty query gives an empty list, which sends the body to the full-list branch.
        var searchList by remember(filter.items) {
            mutableStateOf(
                if (searchValue.isEmpty()) listOf() else filter.items.filter { item ->
                    item.title.contains(searchValue, true)
                }
            )
        }
        var toggleMoreLess by remember { mutableStateOf(false) }
        // Collapsed shows at most 9 chips: with 12 items, 9 show collapsed and all 12 show
        // expanded; take simply returns the whole list when it is shorter.
        val takeCount = if (toggleMoreLess) {
            filter.items.size
        } else {
            9
        }
        // The search field and the toggle appear only above 9 items; with exactly 9, neither is
        // shown.
        val isMoreOrLessVisible = filter.items.size > 9
        // True when a query is typed but nothing matched it.
        val isEmptySearchList = searchList.isEmpty() && searchValue.isNotEmpty()
        // True when a query is typed and at least one item matched; this picks the search-results
        // body.
        val isEmptyMainSearchList = searchValue.isNotEmpty() && searchList.isNotEmpty()

        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .animateContentSize(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = filter.title,
                fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )

            if (isMoreOrLessVisible) {
                Spacer(modifier = Modifier.height(16.dp))

                AppTextField(
                    value = searchValue,
                    onValueChange = {
                        searchValue = it
                        if (searchValue.isEmpty()) {
                            // Clearing the query empties the matches and returns early, so the
                            // full list comes back.
                            searchList = listOf()
                            return@AppTextField
                        }

                        searchList = filter.items.filter { item ->
                            item.title.contains(searchValue, true)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    keyboardOptions = KeyboardOptions.Default,
                    label = stringResource(id = R.string.bottom_search_title)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Branch order decides the body: matches first, then the no-result message,
                // otherwise the truncated full list.
                if (isEmptyMainSearchList) {
                    searchList.forEach { item ->
                        FilterItemView(item) {
                            onClickItem.invoke(item)
                            // Mirror the selection in the search results so the change shows at once
                            searchList = searchList.map {
                                // Only the element equal to the clicked one is replaced, and the
                                // when covers both subtypes because copy is declared on each. The
                                // flipped flag lives only in searchList and is rebuilt from
                                // filter.items when that list changes.
                                if (it == item) {
                                    when (it) {
                                        is FilterItem2.CountFilterItem -> it.copy(isSelected = !it.isSelected)
                                        is FilterItem2.RangeFilterItem -> it.copy(isSelected = !it.isSelected)
                                    }
                                } else {
                                    it
                                }
                            }
                        }
                    }
                } else if (isEmptySearchList) {
                    Text(
                        text = stringResource(id = R.string.no_result_found_2),
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = Color.Black,
                        fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp
                    )
                } else {
                    // Only this branch honours takeCount; search matches are always shown in full.
                    filter.items.take(takeCount).forEach { item ->
                        FilterItemView(item) {
                            onClickItem.invoke(item)
                        }
                    }
                }
            }

            // Hidden while matches or the no-result message are shown, since those bodies ignore
            // takeCount.
            if (isMoreOrLessVisible && !isEmptyMainSearchList && !isEmptySearchList) {
                Spacer(modifier = Modifier.height(16.dp))

                // The first text is shown while expanded, the second while collapsed.
                val clickText = if (toggleMoreLess) {
                    "Daha az göster"
                } else {
                    "Daha fazla göster"
                }

                Text(
                    text = clickText,
                    color = colorResource(id = R.color.favorites_nights_badge),
                    fontSize = dimensionResource(id = R.dimen.car_text_size_13).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.clickableNoRipple {
                        // Flipping the flag changes takeCount on the next recomposition, which
                        // grows or shrinks the chip list.
                        toggleMoreLess = !toggleMoreLess
                    }
                )
            }
        }
    }
}
