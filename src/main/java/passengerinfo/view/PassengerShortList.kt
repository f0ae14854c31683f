/*
 * Draws a horizontal, scrollable strip for picking one passenger or none, followed by a button
 * that opens the full passenger list. PassengerShortList puts a "leave empty" entry first and then
 * one PassengerItem per passenger. An entry shows as selected when its id matches
 * selectedPassenger, and the empty entry shows as selected when selectedPassenger is null. Taps
 * are only reported through onSelectPassenger, so the caller keeps the selection and passes it
 * back in. On entering composition, the strip scrolls to the selected entry.
 */
package passengerinfo.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.booking.PassengerWrapper
import app.dialog.clickableNoRipple
import kotlinx.coroutines.launch

/**
 * A selected card gets an accent-colored border and text plus a small check mark in its top-right
 * corner. An unselected card has a light gray border and black text.
 */
@Composable
fun PassengerItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val borderColor = if (selected) colorResource(id = R.color.mtrl_color_accent) else Color.LightGray

    Card(
        onClick = onClick,
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            val textColor = if (selected) colorResource(id = R.color.mtrl_color_accent) else Color.Black
            Text(
                text = title,
                color = textColor,
                fontSize = dimensionResource(id = R.dimen.passenger_item_text_size).value.sp,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .align(Alignment.Center)
            )
            // The check mark comes after the Text in the Box, so it is drawn on top of the text at
            // the corner.
            if (selected) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    tint = colorResource(id = R.color.mtrl_color_accent),
                    modifier = Modifier
                        .padding(top = 3.dp, end = 3.dp)
                        .size(10.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

@Composable
fun PassengerShortList(
    list: List<PassengerWrapper>,
    selectedPassenger: PassengerWrapper?,
    onSelectPassenger: (PassengerWrapper?) -> Unit,
    onClickOpenPassengerList: () -> Unit
) {
    val lazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the strip enters composition. Later changes to list
    // or selectedPassenger do not scroll it again.
    LaunchedEffect(Unit) {
        // A null selection makes the predicate false for every passenger, so index becomes -1. For
        // example, a match at index 2 scrolls to row item 3, and -1 scrolls to item 0, which is
        // the empty entry.
        val index = list.indexOfFirst { selectedPassenger != null && it.id == selectedPassenger.id }
        coroutineScope.launch {
            // The first row item is the "leave empty" entry, so passengers are shifted by one
            lazyListState.animateScrollToItem(if (index == -1) 0 else index + 1)
        }
    }

    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LazyRow(
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(40.dp)
                .weight(1f)
        ) {
            // This entry is always row item 0, which is why the scroll target adds one to a
            // passenger's list index.
            item {
                PassengerItem(
                    title = stringResource(id = R.string.leave_empty),
                    selected = selectedPassenger == null,
                    onClick = { onSelectPassenger(null) }
                )
                Spacer(Modifier.width(8.dp))
            }
            // Selection is decided by id, so a different PassengerWrapper instance with the same
            // id still shows as selected.
            items(list) { passenger ->
                PassengerItem(
                    title = passenger.displayName,
                    selected = selectedPassenger != null && selectedPassenger.id == passenger.id,
                    onClick = { onSelectPassenger(passenger) }
                )

                Spacer(Modifier.width(8.dp))
            }
        }
        // The LazyRow takes the remaining width through weight(1f), so this gap and the drop-down
        // button stay in view however far the strip scrolls.
        Spacer(Modifier.width(8.dp))
        // Tapping this bordered arrow only calls onClickOpenPassengerList. The current selection
        // is left to the caller.
        Icon(
            painterResource(id = R.drawable.ic_arrow_drop_down_black_24dp),
            contentDescription = null,
            tint = Color.Black,
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, colorResource(id = R.color.passenger_list_border)),
                    RoundedCornerShape(8.dp)
                )
                .fillMaxHeight()
                .padding(horizontal = 13.dp)
                .clickableNoRipple(onClick = onClickOpenPassengerList)
        )
    }
}
