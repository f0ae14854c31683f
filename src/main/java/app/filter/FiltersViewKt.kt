/*
 * Renders a full-screen filter sheet with a toolbar, a scrolling list of filter sections and an
 * apply button. FiltersView keeps a working copy of the filter list, seeded from initialState once
 * by remember, so later changes to initialState are ignored while it stays composed. Each toggle
 * or clear replaces that copy with newly built immutable lists, which is what triggers
 * recomposition. The caller sees edits only when apply passes the copy; clearing also calls
 * onCleared at once, and back or close calls onDismiss without returning the edits.
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.filters.CarFilterUiModel
import app.filters.FilterItem2
import app.dialog.clickableNoRipple
import app.backhandler.BackHandler

/**
 * Lays out three children in one fixed-height box by alignment: close icon at the start, title
 * centered, clear action at the end. It holds no state and only forwards taps to the two
 * callbacks.
 */
@Composable
fun FilterToolbar(
    onClose: () -> Unit,
    onClear: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
    ) {
        Image(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .clickableNoRipple { onClose() }
                .align(Alignment.CenterStart)
        )
        Text(
            text = stringResource(id = R.string.filters),
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .align(Alignment.Center),
            fontSize = dimensionResource(id = R.dimen.large_font_size).value.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Clipping before clickable bounds the press indication to the rounded shape around the
        // clear text.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable { onClear() }
                .align(Alignment.CenterEnd)
        ) {
            Text(
                text = stringResource(id = R.string.clear_select),
                modifier = Modifier.padding(horizontal = 7.dp),
                color = colorResource(id = R.color.blue),
                fontSize = dimensionResource(id = R.dimen.medium_large_font_size).value.sp
            )
        }
    }
}

/**
 * Owns the editable filter state; onApplyFilters receives the whole list, including unchanged
 * sections.
 */
@Composable
fun FiltersView(
    initialState: List<CarFilterUiModel>,
    onDismiss: () -> Unit,
    onApplyFilters: (List<CarFilterUiModel>) -> Unit,
    onCleared: () -> Unit
) {
    // State for holding the filters
    val filters = remember { mutableStateOf(initialState) }

    // Back press dismisses the filters
    BackHandler(onBack = { onDismiss() })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(bottom = 15.dp)
    ) {
        FilterToolbar(
            onClose = onDismiss,
            onClear = {
                // Deselect all filter items
                filters.value = filters.value.map { filter ->
                    val updatedItems = filter.items.map { item ->
                        when (item) {
                            is FilterItem2.CountFilterItem -> {
                                // Each item type needs its own copy call. Because this when is
                                // used as a value with no else, a new FilterItem2 type will need a
                                // branch here and in the toggle below.
                                item.copy(isSelected = false)
                            }

                            is FilterItem2.RangeFilterItem -> {
                                item.copy(isSelected = false)
                            }
                        }
                    }
                    // Only items change; every other field of the section is kept by copy.
                    filter.copy(items = updatedItems)
                }
                onCleared() // Call the callback to clear all filters
            }
        )

        Spacer(modifier = Modifier.height(10.dp))

        // weight with fill false lets the list shrink to its content but never grow past the space
        // left, so the apply button stays on screen below it.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            items(filters.value) { filter ->
                val isLastItem = filter == filters.value.last()
                // A click rebuilds this section's items, then swaps the section into the outer
                // list by matching it against the section captured when this row was composed.
                FilterSection(
                    filter = filter,
                    onClickItem = { filterItem ->
                        val updatedItems = filter.items.map { item ->
                            when {
                                // The clicked item is found by equality and its selection flipped,
                                // for example false becomes true, while other items in the section
                                // keep their state.
                                item == filterItem -> {
                                    when (item) {
                                        is FilterItem2.CountFilterItem -> item.copy(
                                            isSelected = !item.isSelected
                                        )

                                        is FilterItem2.RangeFilterItem -> item.copy(
                                            isSelected = !item.isSelected
                                        )
                                    }
                                }

                                else -> item
                            }
                        }

                        val updatedFilter = filter.copy(items = updatedItems)
                        filters.value = filters.value.map { if (it == filter) updatedFilter else it }
                    }
                )
                // The divider's vertical padding also supplies the spacing between sections.
                if (!isLastItem) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                        color = colorResource(id = R.color.light_gray)
                    )
                }
            }
        }

        // Apply hands over the current working copy but does not itself dismiss the sheet; closing
        // is left to the caller.
        Button(
            onClick = {
                onApplyFilters(filters.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.primary_button)
            ),
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            Text(text = stringResource(id = R.string.apply_filters))
        }
    }
}
