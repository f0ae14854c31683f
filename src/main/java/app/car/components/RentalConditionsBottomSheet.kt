package app.car.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import app.R
import app.ui.components.AppBottomSheet

/**
 * Renders a single rental condition item with an expandable panel.
 * This composable displays the condition title and expands to show the condition body and items.
 *
 * @param rentalCondition The rental condition data to display
 */
@Composable
internal fun CarRentalConditionItem(rentalCondition: CarRentalCondition) {
    // Plain remember, so expansion lasts only while this item stays composed; scrolling it out of
    // the LazyColumn resets it to collapsed.
    var expanded by remember { mutableStateOf(false) }

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title only the width the arrow leaves, and one ellipsized line
            // keeps the row height fixed.
            Text(
                text = rentalCondition.title.orEmpty(),
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                fontSize = dimensionResource(id = R.dimen.rental_condition_title_text_size).value.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.wrapContentWidth(),
            )
        }

        if (expanded) {
            Spacer(modifier = Modifier.height(10.dp))

            // A null body still renders an empty Text, so the spacing below stays the same.
            Text(
                text = rentalCondition.body.orEmpty(),
                fontSize = dimensionResource(id = R.dimen.rental_condition_body_text_size).value.sp,
            )

            Spacer(modifier = Modifier.height(5.dp))

            // Null items adds no bullets; an empty list behaves the same.
            rentalCondition.items?.forEach { item ->
                Text(
                    text = "• $item",
                    fontSize = dimensionResource(id = R.dimen.rental_condition_body_text_size).value.sp,
                )
            }
        }
    }
}

/**
 * Displays a bottom sheet containing rental conditions information.
 * This composable shows a scrollable list of rental conditions with expandable items.
 *
 * @param rentalConditions List of rental conditions to display
 * @param onDismiss Callback invoked when the bottom sheet is dismissed
 */
@Composable
internal fun RentalConditionsBottomSheet(
    rentalConditions: List<CarRentalCondition>,
    onDismiss: () -> Unit,
) {
    AppBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = stringResource(R.string.car_bottomsheet_rental_conditions),
        onDismiss = onDismiss,
    ) {
        LazyColumn(
            modifier = Modifier
                .heightIn(max = calculateMaxBottomSheetHeight(0.8f))
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
        ) {
            // Leading spacer puts the same 10 dp gap above the first condition that follows each
            // one.
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Keys are list positions, so expansion state follows a position rather than a
            // condition; LazyColumn needs every key to be distinct.
            itemsIndexed(rentalConditions, key = { index, _ -> index }) { _, rentalCondition ->
                CarRentalConditionItem(rentalCondition)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Calculates the maximum height for the rental conditions bottom sheet based on screen height.
 *
 * @param percentage The percentage of screen height to use (default: 0.8f = 80%)
 * @return The calculated maximum height in Dp
 */
@Composable
internal fun calculateMaxBottomSheetHeight(percentage: Float = 0.8f): Dp {
    // screenHeightDp is a whole number of dp, so the result can carry a fraction, such as 683 *
    // 0.8 = 546.4 dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    return (screenHeight * percentage).dp
}
