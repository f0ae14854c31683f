/*
 * Renders a form for editing a car rental search from a CarSearchEditState and reports every user
 * interaction as a CarSearchEditAction through a single onEvent callback. Nothing here holds or
 * changes search state, so the screen only updates when the caller passes in a new state.
 * CarSearchEditBottomSheet hosts CarSearchEditView, which reads state.searchType to pick the daily
 * layout or the monthly layout. The daily layout shows a pickup location, an optional dropoff
 * location, two date cards and two time cards; the monthly layout shows a pickup location, pickup
 * date and time cards, and a month picker. The other composables are stateless cards and rows that
 * take display strings and click lambdas; two of them lay a centered badge over a row of two
 * equal-width cards.
 */
package car.search.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.ui.components.BaseBottomSheet
import app.campaign.model.Period2
import com.pelrilio.android.dornenex.R

/**
 * Builds the scrolling form from top to bottom: type selector, locations, dates, then the month
 * picker or the times, then driver age and the apply button. Which blocks appear depends only on
 * searchType and isDifferentLocationSelected. For example, DAILY with isDifferentLocationSelected
 * true shows the dropoff card, DAILY with false shows the checkbox, and MONTHLY shows neither.
 */
@Composable
fun CarSearchEditView(
    state: CarSearchEditState,
    onEvent: (CarSearchEditAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio button and its label both send the same SearchTypeSelection, so tapping
            // either one switches the type. The selected mark comes from state.searchType and is
            // not remembered here, so it only moves once the caller's state changes.
            RadioButton(
                selected = state.searchType == Period2.DAILY,
                onClick = { onEvent(CarSearchEditAction.SearchTypeSelection(Period2.DAILY)) },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.car_price_title),
                    unselectedColor = colorResource(R.color.material_personalized_color_control_activated)
                )
            )
            // dimensionResource returns a Dp; taking .value and wrapping it as sp reuses the
            // number, so a 16dp dimen becomes 16.sp and the text still scales with the user's font
            // size setting.
            Text(
                text = stringResource(R.string.car_daily_rent),
                modifier = Modifier.clickableNoRipple {
                    onEvent(CarSearchEditAction.SearchTypeSelection(Period2.DAILY))
                },
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp
            )
            RadioButton(
                selected = state.searchType == Period2.MONTHLY,
                onClick = { onEvent(CarSearchEditAction.SearchTypeSelection(Period2.MONTHLY)) },
                modifier = Modifier
                    .padding(start = 15.dp, end = 8.dp)
                    .size(20.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.car_price_title),
                    unselectedColor = colorResource(R.color.material_personalized_color_control_activated)
                )
            )
            Text(
                text = stringResource(R.string.car_monthly_rent),
                modifier = Modifier.clickableNoRipple {
                    onEvent(CarSearchEditAction.SearchTypeSelection(Period2.MONTHLY))
                },
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        CarSearchLocationItem(
            location = state.pickupLocationName,
            titleRes = R.string.car_search_pickup_location_title,
            onClick = { onEvent(CarSearchEditAction.PickUpLocationClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        )
        // A separate dropoff location applies only to daily search; in monthly mode a spacer takes
        // its place to keep the same spacing before the date section.
        if (state.searchType == Period2.DAILY) {
            if (state.isDifferentLocationSelected) {
                Spacer(modifier = Modifier.height(15.dp))
                // Clearing this card sends DifferentLocationSelection(false). Once the state
                // reflects that, this card goes away and the checkbox branch below is shown again.
                CarSearchLocationItem(
                    location = state.dropoffLocationName,
                    titleRes = R.string.car_search_dropoff_location_title,
                    onClick = { onEvent(CarSearchEditAction.DropOffLocationClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    onClear = { onEvent(CarSearchEditAction.DifferentLocationSelection(false)) }
                )
                Spacer(modifier = Modifier.height(15.dp))
            } else {
                // The checkbox always gets checked = false because this branch only runs while no
                // different dropoff location is selected. Checking it sends true, and once the
                // state reflects that, the dropoff card above replaces it.
                CarSearchEditDifferentLocationCheckBox(
                    checked = false,
                    onCheck = { selected -> onEvent(CarSearchEditAction.DifferentLocationSelection(selected)) })
            }
        } else {
            Spacer(modifier = Modifier.height(15.dp))
        }
        // In monthly mode the date section also holds the pickup time card, so PickUpTimeClick is
        // wired here as well as in the time section below. Whichever card is visible sends the
        // same action.
        CarSearchDateSection(
            state = state,
            onPickUpDateClick = { onEvent(CarSearchEditAction.PickUpDateClick) },
            onDropOffDateClick = { onEvent(CarSearchEditAction.DropOffDateClick) },
            onPickUpTimeClick = { onEvent(CarSearchEditAction.PickUpTimeClick) },
            modifier = Modifier.padding(horizontal = 15.dp)
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Monthly mode swaps the time row for the month picker. As a result, DropOffTimeClick can
        // only be sent in daily mode and MonthSelectionClick only in monthly mode.
        if (state.searchType == Period2.MONTHLY) {
            CarMonthSelection(
                month = state.month,
                onMonthClick = { onEvent(CarSearchEditAction.MonthSelectionClick) })
        } else {
            CarSearchTimeSection(
                state = state,
                onPickUpTimeClick = { onEvent(CarSearchEditAction.PickUpTimeClick) },
                onDropOffTimeClick = { onEvent(CarSearchEditAction.DropOffTimeClick) },
                modifier = Modifier.padding(horizontal = 15.dp))
        }
        Spacer(modifier = Modifier.height(10.dp))
        CarDriverAge(
            age = state.driverAge,
            onAgeClick = { onEvent(CarSearchEditAction.DriverAgeClick) })
        // Apply carries no data of its own. The button label is a fixed literal, unlike the other
        // texts here, which come from string resources.
        Button(
            onClick = { onEvent(CarSearchEditAction.Apply) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp)
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.car_price_title)),
        ) {
            Text(text = "Ara")
        }
    }
}

/**
 * Dismissing the sheet sends Dismiss, and the sheet's title and background are set here rather
 * than by the view. With a null state, the sheet still shows its title and background but has an
 * empty body.
 */
@Composable
fun CarSearchEditBottomSheet(
    state: CarSearchEditState?, onEvent: (CarSearchEditAction) -> Unit
) {
    BaseBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = stringResource(R.string.edit_search_title),
        backgroundColor = colorResource(R.color.m3_ref_palette_secondary99),
        onDismiss = {
            onEvent(CarSearchEditAction.Dismiss)
        }
    ) {
        // A null state renders nothing inside the sheet instead of failing, so the sheet can be
        // shown before a state is available.
        state?.let { detailState ->
            Column {
                CarSearchEditView(state = detailState, onEvent = onEvent)
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * Fills two equal slots according to searchType. Daily mode shows pickup and dropoff dates;
 * monthly mode shows the pickup date and the pickup time. A calendar badge is drawn over the
 * middle of the row.
 */
@Composable
fun CarSearchDateSection(
    state: CarSearchEditState,
    onPickUpDateClick: () -> Unit,
    onDropOffDateClick: () -> Unit,
    onPickUpTimeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Box lets the badge draw on top of the row. The 10dp spacer sits between two
    // weight(1f) cards and the caller's padding is symmetric, so the center of the Box falls on
    // the gap between the cards.
    Box {
        // The caller's modifier, with its horizontal padding, goes on the Row and not on the Box.
        // The badge is therefore aligned to the whole padded row and is not shifted by that
        // modifier.
        Row(
            modifier = modifier.fillMaxWidth()
        ) {
            if (state.searchType == Period2.DAILY) {
                CarDailySearchDateItem(
                    day = state.pickupDayText,
                    monthAndDayName = state.pickupDateText,
                    titleRes = R.string.car_search_pickup_date_title,
                    onClick = onPickUpDateClick,
                    modifier = Modifier.weight(1f),
                )
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
                CarDailySearchDateItem(
                    day = state.dropoffDayText,
                    monthAndDayName = state.dropoffDateText,
                    titleRes = R.string.car_search_dropoff_date_title,
                    onClick = onDropOffDateClick,
                    modifier = Modifier.weight(1f),
                )
            } else {
                CarMonthlySearchDateItem(
                    day = state.pickupMonthlyDayText,
                    monthAndDayName = state.pickupMonthlyDateText,
                    titleRes = R.string.car_search_pickup_date_title,
                    onClick = onPickUpDateClick,
                    modifier = Modifier.weight(1f),
                )
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
                CarMonthlySearchTimeItem(
                    time = state.pickupMonthlyTimeText,
                    titleRes = R.string.car_search_pickup_time_title,
                    onClick = onPickUpTimeClick,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .align(Alignment.Center),
        ) {
            // A null contentDescription marks the calendar badge as decorative for accessibility
            // services.
            Image(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp)
            )
        }
    }
}

/**
 * A clickable card with a title resource above a single-line location name that ends in an
 * ellipsis when it is too long. Passing onClear adds a small round close button at the top-end
 * corner. Leaving onClear null leaves the button out, which is why the pickup card has no clear
 * control.
 */
@Composable
fun CarSearchLocationItem(
    location: String, @StringRes titleRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier,
    onClear: (() -> Unit)? = null
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.padding(15.dp),
            ) {
                Text(
                    text = stringResource(titleRes),
                    fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
                Text(
                    text = location,
                    fontSize = dimensionResource(R.dimen.car_text_size_21).value.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            if (onClear != null) {
                // Modifier order sets the button's look. The first 10dp padding is the margin from
                // the card corner. Then the clip and black background cover the 1dp padding plus
                // the 12dp size, which gives a 14dp black circle around a 12dp white close icon.
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(CircleShape)
                        .background(Color.Black)
                        .padding(1.dp)
                        .size(12.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple {
                            onClear.invoke()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                }
            }
        }
    }
}

/**
 * Daily date card: a title, a large bold day, and a small line of month and day name, all
 * centered. The strings are shown exactly as given; no date formatting happens here.
 */
@Composable
fun CarDailySearchDateItem(
    day: String,
    monthAndDayName: String,
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(titleRes),
                fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = day,
                fontSize = dimensionResource(R.dimen.car_text_size_26).value.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = monthAndDayName,
                fontSize = dimensionResource(R.dimen.car_text_size_10).value.sp
            )
        }
    }
}

/**
 * Monthly date card: a large day number on the left, with the month and weekday text beside it on
 * two lines. The whole card sends onClick.
 */
@Composable
fun CarMonthlySearchDateItem(
    day: String,
    monthAndDayName: String,
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(titleRes),
                    fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
                // align(Alignment.Start) uses the Column's alignment scope. This row is
                // left-aligned inside the column while the title above it stays centered.
                Row(
                    modifier = Modifier.align(Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = day,
                        fontSize = dimensionResource(R.dimen.car_text_size_26).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The comma-separated parts go on two lines
                    val splitMonthDayText =
                        monthAndDayName.replace(" ", "").split(",")
                    // Spaces are removed everywhere before splitting, so "Mar , Mon" becomes "Mar"
                    // and "Mon", shown as "Mar\nMon". Only the first two parts are used, and the
                    // text needs at least one comma for index 1 to exist.
                    Text(
                        text = splitMonthDayText.get(0) + "\n" + splitMonthDayText.get(1),
                        fontSize = dimensionResource(R.dimen.car_text_size_10).value.sp
                    )
                }
            }
        }
    }
}

/**
 * Monthly pickup time card. Unlike CarSearchTimeItem, it shows the time in the large bold day font
 * with no shaded box, so it has the same look as the monthly date card next to it.
 */
@Composable
fun CarMonthlySearchTimeItem(
    time: String,
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(titleRes),
                    fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
                Text(
                    text = time,
                    fontSize = dimensionResource(R.dimen.car_text_size_26).value.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Daily time card: the title, then the time centered in a full-width rounded box with a shaded
 * background. The box fills the card width, so the shading spans both sides of the text.
 */
@Composable
fun CarSearchTimeItem(
    time: String, @StringRes titleRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(titleRes),
                fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
            )
            Spacer(modifier = Modifier.height(5.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .background(colorResource(R.color.favorites_page_background))
            ) {
                Text(
                    text = time,
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .align(Alignment.Center),
                    fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * A tap anywhere on the row calls onCheck(true) whatever the checked value is, while the checkbox
 * itself reports its toggled value. Since the view only shows this control unchecked, both paths
 * send true in practice.
 */
@Composable
fun CarSearchEditDifferentLocationCheckBox(checked: Boolean, onCheck: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple { onCheck(true) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        Checkbox(
            checked = checked,
            onCheckedChange = onCheck,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.car_price_title),
                uncheckedColor = colorResource(R.color.material_personalized_color_control_activated),
                checkmarkColor = Color.White
            )
        )
        Text(
            text = stringResource(R.string.car_select_dropoff_location_title),
            fontSize = dimensionResource(R.dimen.car_text_size_14).value.sp,
        )
    }
}

/**
 * Two equal-width time cards, pickup on the left and dropoff on the right, with a right-arrow
 * badge over the gap between them. The badge uses the same overlay layout as CarSearchDateSection,
 * so its centering rests on the same symmetric padding and equal weights.
 */
@Composable
fun CarSearchTimeSection(
    state: CarSearchEditState,
    onPickUpTimeClick: () -> Unit,
    onDropOffTimeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box {
        Row(
            modifier = modifier.fillMaxWidth()
        ) {
            CarSearchTimeItem(
                time = state.pickupTimeText,
                titleRes = R.string.car_search_pickup_time_title,
                onClick = onPickUpTimeClick,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(10.dp))
            CarSearchTimeItem(
                time = state.dropoffTimeText,
                titleRes = R.string.car_search_dropoff_time_title,
                onClick = onDropOffTimeClick,
                modifier = Modifier.weight(1f),
            )
        }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .align(Alignment.Center),
        ) {
            Image(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(6.dp)
            )
        }
    }
}

/**
 * Driver age row: a prefix from a string resource in regular weight, then the age in bold at the
 * same size, then a down arrow. A tap anywhere on the row calls onAgeClick.
 */
@Composable
fun CarDriverAge(age: Int, onAgeClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple(onAgeClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = dimensionResource(R.dimen.car_text_size_14).value.sp
                    )
                ) {
                    // The two styled spans are joined with no separator, so this trailing space is
                    // the only gap between the prefix and the age.
                    append(stringResource(R.string.car_driver_age) + " ")
                }
                withStyle(
                    style = SpanStyle(
                        fontSize = dimensionResource(R.dimen.car_text_size_14).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(
                        when (age) {
                            30 -> "30-65"
                            80 -> "${age}+"
                            else -> {
                                age.toString()
                            }
                        }
                    )
                }
            },
            modifier = Modifier.padding(vertical = 10.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Image(painterResource(R.drawable.arrow_down), contentDescription = null)
    }
}

/**
 * Month picker card. A month of 0 means nothing has been chosen yet and shows a fixed placeholder
 * literal. Any other value n shows n followed by a fixed suffix, so 3 shows "3 ay". This card sets
 * its own outer padding, unlike the other sections, which get their padding from the caller.
 */
@Composable
fun CarMonthSelection(month: Int, onMonthClick: () -> Unit) {

    Card(
        onClick = onMonthClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 10.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.card_background_default)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.car_rent_time),
                color = colorResource(R.color.ticket_text_processed),
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (month == 0) "Seçiniz" else "$month ay",
                    modifier = Modifier.padding(end = 5.dp),
                    fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                    fontWeight = FontWeight.Bold,
                )
                Image(
                    painterResource(R.drawable.ic_spinner_down_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
