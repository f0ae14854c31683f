/*
 * Draws one car offer card in Jetpack Compose from a single CarUiModel. CarCardView wraps Content
 * in a Material3 Card. Content stacks the title, labels, reservation number, brand and model
 * heading, specs beside the car image, the location row and CarBottomInfoSection, then sections
 * that appear only when the card is expanded. None of these functions keeps its own copy of the
 * data: every value is read from the model, and taps go to the caller through callbacks. Expanding
 * or collapsing therefore only shows up once the caller passes in a model with a different
 * isExpanded. FreeCancellation is the one function with local remembered state: a tooltip state
 * and a coroutine scope used to open it.
 */
package app.car.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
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
import app.car.ui.CarLabel
import app.car.ui.CarUiModel
import app.dialog.clickableNoRipple
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * Splits the lower part of the card into two columns pushed to opposite edges. The left column
 * holds the company logo, an optional rating and the details toggle. The right column holds the
 * price lines and an optional free cancellation row.
 */
@Composable
fun CarBottomInfoSection(
    uiModel: CarUiModel,
    isRatingVisible: Boolean,
    onDetailClick: (CarUiModel) -> Unit,
    onRateClick: (CarUiModel) -> Unit,
    showFreeCancellationTooltip: Boolean = false,
) {
    // IntrinsicSize.Max makes the row as tall as its taller column and gives both columns a
    // definite height to share. The weighted Spacer in the left column relies on that height to
    // push the details toggle to the bottom.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp).height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(verticalArrangement = Arrangement.SpaceBetween) {
            AsyncImage(
                model = uiModel.companyImage,
                contentDescription = null,
                modifier = Modifier.size(80.dp, 32.dp),
                contentScale = ContentScale.Fit,
            )
            // Two conditions must both hold for the rating to appear: the model's
            // isReviewScoreHigh check and the caller's isRatingVisible flag. Either one being
            // false removes the rating and its 5dp spacer.
            if (uiModel.isReviewScoreHigh() && isRatingVisible) {
                Spacer(Modifier.height(5.dp))
                // An unparsable rating hides the rating block instead of failing
                val rating = try {
                    // For example, "4.5" becomes 4.5f. A null score short-circuits to null without
                    // calling toFloat. "4,5" makes toFloat throw NumberFormatException, which the
                    // catch turns into null.
                    uiModel.companyReviewScore?.toFloat()
                } catch (e: Exception) {
                    null
                }
                rating?.let {
                    CarRating(rating = it, reviewCount = uiModel.reviewCount, onRateClick = { onRateClick(uiModel) })
                }
            }
            // Takes whatever height is left in the left column, so the details row sits at the
            // bottom however tall the price column is.
            Spacer(Modifier.weight(1f))
            // The arrow points up while the model is expanded and down otherwise. Tapping only
            // reports the model to onDetailClick and does not change isExpanded here.
            if (uiModel.showDetailText) {
                Row(
                    modifier = Modifier.clickableNoRipple { onDetailClick(uiModel) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.details),
                        fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp,
                    )
                    Image(
                        imageVector = if (uiModel.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp).padding(start = 3.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // A null or blank description emits nothing, so the price column then starts with the
            // daily price or the total.
            if (!uiModel.priceDescription.isNullOrBlank()) {
                Text(
                    text = uiModel.priceDescription!!,
                    color = colorResource(R.color.car_price_title),
                    fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
            uiModel.dailyPriceText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 5.dp),
                    fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp,
                )
            }
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When an old price exists, it sits left of the total with an 8dp gap. Without
                // one, the total stands alone in this row.
                uiModel.oldPriceText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = 8.dp),
                        color = colorResource(R.color.car_old_price),
                        fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp,
                        maxLines = 1,
                    )
                }
                // totalPriceText is the only price line without a null or blank check, so it is
                // always drawn, in the largest type of the section.
                Text(
                    text = uiModel.totalPriceText,
                    fontSize = dimensionResource(R.dimen.car_text_size_19).value.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }
            uiModel.profit?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 5.dp),
                    fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 1,
                )
            }
            // The tooltip flag comes from the caller and the tooltip text comes from the model.
            // FreeCancellation needs both before it shows anything.
            if (uiModel.hasFreeCancellation) {
                FreeCancellation(showFreeCancellationTooltip, uiModel.tooltipDetail)
            }
        }
    }
}

/**
 * Entry point for the card. The container is white with 8dp corners and 2dp elevation. A border
 * appears only when the model has a borderColor, which is resolved with colorResource and is
 * therefore a color resource id. The same arguments are passed on to Content in both branches.
 */
@Composable
fun CarCardView(
    modifier: Modifier = Modifier,
    uiModel: CarUiModel,
    onClick: ((CarUiModel) -> Unit)? = null,
    onDetailClick: (CarUiModel) -> Unit = {},
    onPriceDetailClick: () -> Unit = {},
    onPriceInfoClick: () -> Unit = {},
    onLocationClick: (CarUiModel) -> Unit = {},
    onRateClick: (CarUiModel) -> Unit = {},
    onSpecClick: (Int, CarUiModel) -> Unit = { _, _ -> },
    isRatingVisible: Boolean = false,
    showFreeCancellationTooltip: Boolean = false,
) {
    // Material3 has one Card overload that takes onClick and makes the whole surface clickable,
    // and another that is not clickable. A null onClick selects the non-clickable overload instead
    // of passing an empty lambda.
    if (onClick != null) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = uiModel.borderColor?.let { BorderStroke(1.dp, colorResource(it)) },
            onClick = { onClick(uiModel) },
        ) {
            // Content is called the same way in both branches, so a new parameter has to be
            // threaded through both calls to reach every card.
            Content(
                uiModel, isRatingVisible, onDetailClick, onPriceDetailClick, onPriceInfoClick,
                onLocationClick, onRateClick, onSpecClick, showFreeCancellationTooltip,
            )
        }
    } else {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = uiModel.borderColor?.let { BorderStroke(1.dp, colorResource(it)) },
        ) {
            Content(
                uiModel, isRatingVisible, onDetailClick, onPriceDetailClick, onPriceInfoClick,
                onLocationClick, onRateClick, onSpecClick, showFreeCancellationTooltip,
            )
        }
    }
}

/**
 * The padding comes before clip and background, so it stays outside the painted pill. It spaces
 * neighbouring labels to the right and below when they wrap inside a FlowRow.
 */
@Composable
fun CarLabelItem(title: String, backgroundColor: Color) {
    Box(
        modifier = Modifier
            .padding(end = 5.dp, bottom = 5.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor, RoundedCornerShape(4.dp))
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CarLabelsSection(labels: List<CarLabel>) {
    // An empty list emits no FlowRow. Content still adds its 10dp spacer after this call whenever
    // showLabels is true.
    if (labels.isNotEmpty()) {
        FlowRow {
            labels.forEach {
                // A label without its own color falls back to the shared badge color resource.
                CarLabelItem(it.label, it.color ?: colorResource(R.color.favorites_nights_badge))
            }
        }
    }
}

/**
 * The whole block is one tap target that calls onRateClick. The number is Float.toString, so 4.5f
 * shows "4.5" and 8f shows "8.0". The review line appears only for a non-null count, which fills
 * the x_comment format string.
 */
@Composable
fun CarRating(rating: Float, reviewCount: Int?, onRateClick: () -> Unit) {
    Column(modifier = Modifier.clickableNoRipple(onRateClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = rating.toString(),
                modifier = Modifier.padding(end = 6.dp),
                color = colorResource(R.color.car_rating_text),
                fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
                fontWeight = FontWeight.Bold,
            )
            // ratingBar receives the same rating that is printed beside it, with 2dp between
            // stars.
            ratingBar(rating = rating, starSpacing = 2.dp)
        }
        reviewCount?.let {
            Text(
                text = stringResource(R.string.x_comment, it),
                modifier = Modifier.padding(top = 2.dp),
                color = colorResource(R.color.favorites_nights_badge),
                fontSize = dimensionResource(R.dimen.car_text_size_10).value.sp,
            )
        }
    }
}

/**
 * Draws a rounded badge in the shared badge color. Inside, the localized reservation label uses
 * normal weight and the number is bold. The Text-level color, size and weight only apply where no
 * span sets them.
 */
@Composable
fun CarReservationNumber(number: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.favorites_nights_badge))
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
                        fontWeight = FontWeight.W400,
                    )
                ) {
                    append(stringResource(R.string.reservation_no))
                }
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    // The leading space keeps the bold number apart from the label; for example,
                    // number "123" is appended as " 123".
                    append(" $number")
                }
            },
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp,
            fontWeight = FontWeight.W400,
        )
    }
}

/**
 * When onClick is null, clickable is disabled, so the row takes no taps. With a null
 * interactionSource and a null indication, no ripple is drawn when it is tapped. The end and
 * bottom padding space out specs as they wrap in a FlowRow.
 */
@Composable
fun CarSpec(icon: Int, title: String, onClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .clickable(interactionSource = null, indication = null, enabled = onClick != null) { onClick?.invoke() }
            .padding(end = 15.dp, bottom = 8.dp)
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = title,
            fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp,
            // This one spec icon gets its title in bold
            fontWeight = if (icon == R.drawable.ic_car_spec_highlighted) FontWeight.Bold else FontWeight.Normal,
            maxLines = 2,
        )
    }
}

/**
 * weight(1f, fill = false) lets the specs take only the width they need, capped at what is left
 * after the 12dp spacer and the fixed 137x90 image. Long spec lists therefore wrap onto new lines
 * instead of squeezing the image.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CarSpecsAndImage(uiModel: CarUiModel, onSpecClick: (Int, CarUiModel) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        FlowRow(modifier = Modifier.weight(1f, fill = false)) {
            // Each spec gets a non-null onClick, so every spec is tappable here. It reports its
            // icon resource id to onSpecClick as the way to tell specs apart.
            uiModel.specs.forEach { spec ->
                CarSpec(spec.icon, spec.title, onClick = { onSpecClick(spec.icon, uiModel) })
            }
        }
        Spacer(Modifier.width(12.dp))
        AsyncImage(
            model = uiModel.carImage,
            contentDescription = null,
            modifier = Modifier.size(137.dp, 90.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Fixes the top-to-bottom order of the card body inside 10dp padding. Each optional block brings
 * its own trailing 10dp spacer, so a skipped block leaves no gap.
 */
@Composable
fun Content(
    uiModel: CarUiModel,
    isRatingVisible: Boolean,
    onDetailClick: (CarUiModel) -> Unit = {},
    onPriceDetailClick: () -> Unit = {},
    onPriceInfoClick: () -> Unit = {},
    onLocationClick: (CarUiModel) -> Unit = {},
    onRateClick: (CarUiModel) -> Unit = {},
    onSpecClick: (Int, CarUiModel) -> Unit = { _, _ -> },
    showFreeCancellationTooltip: Boolean = false,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        if (uiModel.title != null) {
            Text(
                text = uiModel.title,
                fontSize = dimensionResource(R.dimen.car_text_size_17).value.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
            )
            Spacer(Modifier.height(10.dp))
        }
        if (uiModel.showLabels) {
            CarLabelsSection(uiModel.labels)
            Spacer(Modifier.height(10.dp))
        }
        // Both a null and an empty reservation number skip the badge and its spacer.
        uiModel.reservationNumber?.let {
            if (it.isNotEmpty()) {
                CarReservationNumber(it)
                Spacer(Modifier.height(10.dp))
            }
        }
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = dimensionResource(R.dimen.car_text_size_19).value.sp,
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append("${uiModel.brand} ${uiModel.model}")
                }
                // Two spaces separate the large brand and model heading from the small tv_like_car
                // text that follows it on the same line.
                append("  ")
                withStyle(SpanStyle(fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp)) {
                    append(stringResource(R.string.tv_like_car))
                }
            }
        )
        Spacer(Modifier.height(10.dp))
        CarSpecsAndImage(uiModel, onSpecClick)
        // The location row stays tappable and keeps its icon even when location is null, in which
        // case orEmpty shows an empty text.
        Box(modifier = Modifier.clickableNoRipple { onLocationClick(uiModel) }) {
            Row(
                modifier = Modifier.padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.location_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(colorResource(R.color.favorites_nights_badge)),
                )
                Text(
                    text = uiModel.location.orEmpty(),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(R.color.favorites_nights_badge),
                    fontSize = dimensionResource(R.dimen.car_text_size_12).value.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        CarBottomInfoSection(uiModel, isRatingVisible, onDetailClick, onRateClick, showFreeCancellationTooltip)
        // Every section from here on needs isExpanded and also its own data. A collapsed card
        // therefore always ends at the bottom info section.
        if (uiModel.isExpanded && uiModel.totalPriceUiModel != null) {
            CarPriceInfo(uiModel.totalPriceUiModel, onPriceDetailClick, onPriceInfoClick)
        }
        // Either list being non-empty is enough to show the services view. Both lists are passed,
        // and the view receives an empty one as it is.
        if (uiModel.isExpanded && (uiModel.extraServices.isNotEmpty() || uiModel.advantagesServices.isNotEmpty())) {
            Spacer(Modifier.height(10.dp))
            CarDetailExtraServicesView(
                uiModel.advantagesServices,
                uiModel.extraServices,
                extraServicesTitle = uiModel.extraServicesTitle,
            )
        }
        // The delivery card receives the title and body text sizes from this file's dimensions,
        // the same 17 and 13 sizes used for the card title and rating.
        if (uiModel.isExpanded && uiModel.carDeliveryInfoUiModel != null) {
            CarDeliveryInfoCard(
                Modifier.padding(top = 15.dp),
                uiModel.carDeliveryInfoUiModel,
                dimensionResource(R.dimen.car_text_size_17).value.sp,
                dimensionResource(R.dimen.car_text_size_13).value.sp,
            )
        }
    }
}

/**
 * Draws one grey dashed line down the middle of a 2dp-wide canvas. The stroke width equals the
 * canvas width, so the line fills it. The dash and gap lengths of 10 are in pixels, not dp, so
 * they look shorter on denser screens. The height comes entirely from the caller's modifier, and a
 * zero-height modifier draws nothing visible.
 */
@Composable
fun DashedVerticalDivider(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.width(2.dp)) {
        drawLine(
            color = Color.LightGray,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = size.width,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
        )
    }
}

/**
 * With enableUserInput set to false, TooltipBox does not react to presses on its own. The only way
 * to open the tooltip is the row's click, which has to launch show in a coroutine because show
 * suspends. When showTooltip is false or the text is null or empty, the tooltip slot emits
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeCancellation(showTooltip: Boolean = false, tooltipDetail: String?) {
    val tooltipState = rememberTooltipState()
    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
    val scope = rememberCoroutineScope()
    TooltipBox(
        modifier = Modifier.wrapContentSize(),
        positionProvider = remember { positionProvider },
        tooltip = {
            if (showTooltip && !tooltipDetail.isNullOrEmpty()) {
                TooltipShape(tooltipDetail = tooltipDetail)
            }
        },
        state = tooltipState,
        focusable = false,
        enableUserInput = false,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 5.dp)
                .clickableNoRipple { scope.launch { tooltipState.show() } },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_rounded_tick),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = stringResource(R.string.free_cancellation),
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(R.color.car_price_title),
                fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp,
            )
        }
    }
}

/**
 * The tooltip body is a white Card with NotchedCornerShape and 1dp elevation. The text has 8dp of
 * padding on top and 12dp on the other sides.
 */
@Composable
fun TooltipShape(modifier: Modifier = Modifier, tooltipDetail: String) {
    // The tooltip never gets wider than half of the screen
    Card(
        modifier = modifier.widthIn(max = LocalConfiguration.current.screenWidthDp.dp / 2),
        shape = NotchedCornerShape(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 1.dp),
    ) {
        Text(
            text = tooltipDetail,
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
            color = colorResource(R.color.ticket_code_processed),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
