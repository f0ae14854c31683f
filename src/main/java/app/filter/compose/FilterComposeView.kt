/*
 * Draws a filter bottom sheet in Jetpack Compose whose sections are chip groups, sliders and
 * numeric text fields, and keeps every edit in local state until the user applies it. renderSheet
 * holds a working copy of the filter state and draws one section per model through renderItem.
 * Each control reports a changed copy of its item through onValueChanged, and renderSheet folds
 * that copy back in with updateItem. The working state reaches the caller only through onApply,
 * and the clear action replaces it with the result of resetToDefaults.
 */
package app.filter.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeItem
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeState
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeUiModel
import kotlin.math.roundToInt

/**
 * Draws one filter section: an optional title row, then its items. It never changes an item itself
 * and only passes a modified copy to onValueChanged, so what is shown depends on the caller
 * writing that copy back into its state.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun renderItem(
    model: FilterComposeUiModel,
    onValueChanged: (FilterComposeItem) -> Unit
) {
    // An empty mainTitle drops the whole header row and its spacer, so the items start right at
    // the top of the section.
    if (model.mainTitle.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = model.mainTitle,
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            // valueTitle is shown only inside the header, so it is never drawn when mainTitle is
            // empty, even if it has text.
            if (model.valueTitle.isNotEmpty()) {
                Text(
                    text = model.valueTitle,
                    color = Color.Black,
                    fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
    }

    Column {
        // Only the first item is checked, so the chip row is drawn when the list starts with a
        // Chip, and then every Chip in the list goes into it.
        if (model.items.firstOrNull() is FilterComposeItem.Chip) {
            FlowRow {
                model.items.forEach { item ->
                    if (item is FilterComposeItem.Chip) {
                        // The end padding on the wrapping Row sets the horizontal gap between
                        // chips as FlowRow wraps them onto new lines.
                        Row(modifier = Modifier.padding(end = 10.dp)) {
                            // A click sends the item with its selection flipped; whether other
                            // chips in the group are deselected is left to whoever handles the
                            // change.
                            FilterChip(
                                selected = item.isSelected,
                                onClick = {
                                    onValueChanged(item.copy(isSelected = !item.isSelected))
                                },
                                label = {
                                    Text(
                                        text = item.title,
                                        modifier = Modifier.padding(vertical = 10.dp),
                                        fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                },
                                shape = RoundedCornerShape(10.dp),
                                colors = FilterChipDefaults.filterChipColors(
                                    containerColor = Color.White,
                                    labelColor = Color.Black,
                                    selectedContainerColor = colorResource(R.color.car_price_title),
                                    selectedLabelColor = Color.White
                                ),
                                border = BorderStroke(1.dp, colorResource(R.color.alternative_date_stops_stroke))
                            )
                        }
                    }
                }
            }
        }

        // Sliders and text inputs are drawn in list order, one per item, below any chips.
        model.items.forEach { item ->
            when (item) {
                is FilterComposeItem.Slider -> {
                    val slider = item
                    // The item's min and max bounds become a float range that both the slider's
                    // valueRange and the custom track use, so the filled part matches the thumb
                    // position.
                    val range = slider.min.toFloat()..slider.max.toFloat()
                    // Each reported value is rounded to the nearest whole number before it goes
                    // out, so a drag to 42.6 sends 43.0 and the slider moves in integer steps even
                    // though no steps count is set.
                    Slider(
                        value = slider.value,
                        onValueChange = { newValue ->
                            onValueChanged(slider.copy(value = newValue.roundToInt().toFloat()))
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = SliderDefaults.colors(activeTrackColor = colorResource(R.color.car_price_title)),
                        thumb = {
                            Box(
                                modifier = Modifier
                                    .size(16.dp)
                                    .background(colorResource(R.color.car_price_title), CircleShape)
                            )
                        },
                        track = { sliderState ->
                            // Inactive track with the active part drawn over it as a fraction of the value range
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(4.dp)
                                    .clip(RoundedCornerShape(8.dp))
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(4.dp)
                                        .background(colorResource(R.color.favorites_image_background))
                                )
                                // Worked example: with min 0, max 200 and value 50, the fraction
                                // is (50 − 0) / (200 − 0) = 0.25, so the filled bar covers a
                                // quarter of the track width.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth((sliderState.value - range.start) / (range.endInclusive - range.start))
                                        .height(4.dp)
                                        .background(colorResource(R.color.car_price_title))
                                )
                            }
                        },
                        valueRange = range
                    )
                }
                is FilterComposeItem.TextInput -> {
                    // The field shows only item.value, so input that the filter below rejects is
                    // never written back and the field keeps its last accepted text.
                    val text = item.value
                    // Examples for the filter: "12345678" is eight characters and passes,
                    // "123456789" is nine and is rejected, "-5" parses as an Int and passes, and
                    // "1.5" or "abc" fail toIntOrNull and are dropped. The number keyboard helps,
                    // but the check still applies to pasted text.
                    OutlinedTextField(
                        value = text,
                        onValueChange = { newValue ->
                            // Only an empty value or an integer shorter than 9 characters is accepted
                            if (newValue == "" || (newValue.toIntOrNull() != null && newValue.length < 9)) {
                                // An empty string is sent as is, so clearing the field is a valid
                                // state that the caller must handle.
                                onValueChanged(item.copy(value = newValue))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp),
                        label = {
                            Text(
                                text = item.title,
                                fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        maxLines = 1,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.Black,
                            cursorColor = colorResource(R.color.car_price_title),
                            focusedBorderColor = colorResource(R.color.car_price_title),
                            unfocusedBorderColor = colorResource(R.color.alternative_date_stops_stroke),
                            focusedLabelColor = colorResource(R.color.car_price_title)
                        )
                    )
                }
                else -> { /* chips are rendered in the FlowRow above */ }
            }
        }
    }
}

/**
 * Hosts the whole filter sheet and owns the working state. onApply gets that state when Done is
 * pressed.
 */
@Composable
fun renderSheet(
    onDismiss: () -> Unit,
    onApply: (FilterComposeState) -> Unit,
    initialState: FilterComposeState,
    modifier: Modifier = Modifier
) {
    // remember has no key, so initialState is read only on first composition; a different
    // initialState passed later does not replace edits already made.
    val state = remember { mutableStateOf(initialState) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.value.header,
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.car_text_size_19).value.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.clear_filter),
                modifier = Modifier.clickable {
                    // Clearing replaces the whole working state with resetToDefaults, so any edits
                    // made so far are dropped and not kept elsewhere.
                    state.value = state.value.resetToDefaults()
                },
                color = colorResource(R.color.favorites_nights_badge),
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp
            )
        }

        LazyColumn(modifier = Modifier.padding(top = 10.dp)) {
            // Each change writes a new state built by updateItem; assigning it to state.value
            // triggers recomposition and redraws the list from the updated filter.
            items(state.value.filter) { model ->
                renderItem(model = model) { changedItem ->
                    state.value = state.value.updateItem(changedItem)
                }
                // The divider goes after every section except the last one in the list, by
                // comparing the model's position with the final index. For three sections,
                // dividers follow the first and second only.
                if (state.value.filter.indexOf(model) != state.value.filter.size - 1) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
                }
            }
        }

        // Done sends the current working state, reset or edited, to onApply and does not close the
        // sheet itself.
        Button(
            onClick = { onApply(state.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            shape = RoundedCornerShape(190.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.car_price_title),
                contentColor = Color.White
            )
        ) {
            // The button label comes from a string resource, so its text follows the app's
            // localisation.
            Text(text = stringResource(R.string.done))
        }
    }
}
