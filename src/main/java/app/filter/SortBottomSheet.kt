/*
 * Shows a bottom sheet with a list of car sort options and a footer link to the sort criteria.
 * sortSheet draws one sortItem row per model, plus a footer with a label and an icon. A tap on a
 * row or on the icon is only reported to the caller through onCheck or onSortCriteria. Selection
 * is read from each model's isSelected and is never changed here, so the caller must supply an
 * updated list for the checkmark to move.
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.clickableNoRipple
import app.filters.CarSortUiModel
import app.ui.components.AppBottomSheet

/**
 * All state is hoisted: the list and the three callbacks come from the caller, and onDismiss is
 * passed straight through to AppBottomSheet.
 */
@Composable
fun sortSheet(
    sortList: List<CarSortUiModel>,
    onDismiss: () -> Unit,
    onCheck: (CarSortUiModel) -> Unit,
    onSortCriteria: () -> Unit
) {
    AppBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = stringResource(id = R.string.car_sort_popup_title),
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // Each row is followed by a 5dp spacer, so the gap before the footer is 5dp plus 15dp,
            // or 20dp. An empty list leaves only the 10dp and 15dp spacers above the footer.
            sortList.forEach { sort ->
                sortItem(sort, onCheck)
                Spacer(modifier = Modifier.height(5.dp))
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.car_sort_criteria),
                    color = colorResource(id = R.color.sort_criteria_text),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only this 16dp icon carries the click handler; the criteria text beside it does
                // not react to taps.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sort_criteria),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickableNoRipple {
                            onSortCriteria()
                        }
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

@Composable
fun sortItem(
    sort: CarSortUiModel,
    onCheck: (CarSortUiModel) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickableNoRipple { onCheck(sort) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = sort.title,
            fontSize = dimensionResource(id = R.dimen.font_18).value.sp
        )

        // For an unselected item the row holds only the text, and SpaceBetween still keeps the
        // text at the start.
        if (sort.isSelected)
            Image(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.sort_selected_tint))
            )
    }
}
