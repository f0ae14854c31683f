/*
 * Renders car upsell offers as white rounded cards, each with a cropped car image, a bold
 * brand-and-model title, a price line and an orange button that hands the offer's model back
 * through onUpsellClick. CarUpperSegmentCardView is the entry point: a single offer is drawn as
 * one CarUpperSegmentCard, while any other count goes into a HorizontalPager of
 * CarUpperSegmentCardItem pages with a dot indicator below. The pager page width is derived from
 * the outer card's measured width, which is stored in remembered state and read back on
 * recomposition. Both card variants choose between a discounted and a plain price text by the same
 * rule.
 */
package car.deliveryinfo.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import car.rental.ui.CarUpsellReservationUiModel
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.ui.layout.ContentScale

/**
 * Draws a single offer whose height follows its content. The caller's modifier goes straight to
 * the Card, so outer padding and size come from the caller. A click passes the same model instance
 * it was given to onUpsellClick.
 */
@Composable
fun CarUpperSegmentCard(
    modifier: Modifier = Modifier,
    carUpsellReservationUiModel: CarUpsellReservationUiModel,
    onUpsellClick: (CarUpsellReservationUiModel) -> Unit
) {
    // The card uses a white container and a 1 dp light gray border rather than elevation, which
    // sets it apart from the elevated outer card in CarUpperSegmentCardView.
    Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                    containerColor = Color.White,
            ),
            border = BorderStroke(1.dp, colorResource(id = R.color.light_gray_color)),

            ) {
        // The 15 dp padding sits inside the card, so the image, texts and button all share the
        // same inset from the border.
        Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            // The image is cropped to fill a fixed 120 dp tall slot. Cards keep the same image
            // height whatever the aspect ratio of the picture behind imageUrl. No content
            // description is given, so accessibility services skip the image.
            AsyncImage(
                    model = carUpsellReservationUiModel.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(120.dp),
                    contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(10.dp))

            // The title is built as one annotated string, so only its first span is bold while it
            // wraps as a single paragraph.
            Text(
                    text = buildAnnotatedString {
                        withStyle(
                                style = SpanStyle(
                                        fontWeight = FontWeight.Bold
                                )
                        ) {
                            // Brand and name are joined with one space inside the bold span. A
                            // null value would appear as the text "null", because string templates
                            // print it that way.
                            append("${carUpsellReservationUiModel.brand} ${carUpsellReservationUiModel.name}")
                        }
                        // Fuel and transmission follow in plain weight inside parentheses. The
                        // trailing space separates them from the localized suffix appended next.
                        append(" (${carUpsellReservationUiModel.fuel} / ${carUpsellReservationUiModel.transmission}) ")
                        append(stringResource(id = R.string.compose_car_upper_card_or_similar))
                    },
                    modifier = Modifier
                            .fillMaxWidth(1f),
                    color = colorResource(id = R.color.main_theme_color),
                    fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
            )


            Spacer(modifier = Modifier.height(20.dp))

            // The discounted layout is shown only when discountTotalPrice is both non-null and
            // non-empty. For example, price "120" with discountTotalPrice "100" gives the label, a
            // bold " 120 ", the hyphen resource, a bold " 100 " and the discount resource. A null
            // or "" value falls through to the plain total layout.
            if (carUpsellReservationUiModel.discountTotalPrice != null && carUpsellReservationUiModel.discountTotalPrice!!.isNotEmpty()) {
                Text(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.compose_car_upper_card_price_label))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                // Both prices are padded with spaces on each side so that they do
                                // not run into the surrounding localized labels.
                                append(" ${carUpsellReservationUiModel.price} ")
                            }
                            append(stringResource(id = R.string.compose_car_upper_card_hyphen))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                append(" ${carUpsellReservationUiModel.discountTotalPrice} ")
                            }
                            append(stringResource(id = R.string.compose_car_upper_card_discount))
                        },
                        modifier = Modifier
                                .fillMaxWidth(1f),
                        color = colorResource(id = R.color.main_theme_color),
                        fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
                )

            } else {

                // The fallback shows only the bold price between the total-price label and its
                // suffix, using different string resources from the discounted branch.
                Text(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.compose_car_total_price_label))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                append(" ${carUpsellReservationUiModel.price} ")
                            }
                            append(stringResource(id = R.string.compose_car_brand_card_total))
                        },
                        modifier = Modifier
                                .fillMaxWidth(1f),
                        color = colorResource(id = R.color.main_theme_color),
                        fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
                )

            }


            Spacer(modifier = Modifier.height(20.dp))

            // The button spans the full column width at a fixed 48 dp height. A 25 dp corner
            // radius on that height makes its ends fully round.
            Button(
                    onClick = {
                        onUpsellClick(carUpsellReservationUiModel)
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.base_orange)
                    ),
            ) {
                // The button label is white text drawn on the base_orange container color.
                Text(
                        stringResource(id = R.string.compose_car_upper_card_more_info),
                        color = Color.White
                )

            }

        }
    }
}

/**
 * This is the pager page variant of the offer card. It has the same content as
 * CarUpperSegmentCard, but the card is fixed at 360 dp tall so that every page in the pager has
 * the same height whatever the title or price length.
 */
@Composable
fun CarUpperSegmentCardItem(
    modifier: Modifier = Modifier,
    carUpsellReservationUiModel: CarUpsellReservationUiModel,
    onUpsellClick: (CarUpsellReservationUiModel) -> Unit
) {
    // The 360 dp height is added after the caller's modifier, so a width set by the caller is kept
    // while the height is always fixed here.
    Card(
            modifier = modifier.height(360.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                    containerColor = Color.White,
            ),
            border = BorderStroke(1.dp, colorResource(id = R.color.light_gray_color)),

            ) {
        Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AsyncImage(
                    model = carUpsellReservationUiModel.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(120.dp),
                    contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                    text = buildAnnotatedString {
                        withStyle(
                                style = SpanStyle(
                                        fontWeight = FontWeight.Bold
                                )
                        ) {
                            append("${carUpsellReservationUiModel.brand} ${carUpsellReservationUiModel.name}")
                        }
                        append(" (${carUpsellReservationUiModel.fuel} / ${carUpsellReservationUiModel.transmission}) ")
                        append(stringResource(id = R.string.compose_car_upper_card_or_similar))
                    },
                    modifier = Modifier
                            .fillMaxWidth(1f),
                    color = colorResource(id = R.color.main_theme_color),
                    fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
            )


            // Only the 20 dp height of this spacer matters in a vertical column; its 10 dp width
            // has no effect on the layout.
            Spacer(
                modifier = Modifier
                    .size(width = 10.dp, height = 20.dp)
            )

            // The same discount rule applies here as in CarUpperSegmentCard: a non-null, non-empty
            // discountTotalPrice selects the two-price text, and anything else selects the plain
            // total.
            if (carUpsellReservationUiModel.discountTotalPrice != null && carUpsellReservationUiModel.discountTotalPrice!!.isNotEmpty()) {
                Text(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.compose_car_upper_card_price_label))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                append(" ${carUpsellReservationUiModel.price} ")
                            }
                            append(stringResource(id = R.string.compose_car_upper_card_hyphen))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                append(" ${carUpsellReservationUiModel.discountTotalPrice} ")
                            }
                            append(stringResource(id = R.string.compose_car_upper_card_discount))
                        },
                        modifier = Modifier
                                .fillMaxWidth(1f),
                        color = colorResource(id = R.color.main_theme_color),
                        fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
                )

            } else {
                Text(
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.compose_car_total_price_label))
                            withStyle(
                                    style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                    )
                            ) {
                                append(" ${carUpsellReservationUiModel.price} ")
                            }
                            append(stringResource(id = R.string.compose_car_brand_card_total))
                        },
                        modifier = Modifier
                                .fillMaxWidth(1f),
                        color = colorResource(id = R.color.main_theme_color),
                        fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_text_size).value.sp
                )

            }

            // The weighted spacer takes all the height left over in the fixed 360 dp card, which
            // pushes the button to the bottom edge. Pages with shorter titles therefore still line
            // their buttons up. This only works because the card has a bounded height.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                    onClick = {
                        onUpsellClick(carUpsellReservationUiModel)
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.base_orange)
                    ),
            ) {
                Text(
                        stringResource(id = R.string.compose_car_upper_card_more_info),
                        color = Color.White
                )

            }

        }
    }
}


/**
 * This is the section shown to callers: a titled, elevated card holding the list of upsell offers.
 * onUpsellClick defaults to a no-op and is forwarded unchanged to every inner card. A list of
 * exactly one offer uses the content-sized card. Any other size, including an empty list, takes
 * the pager branch; an empty list produces zero pages.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CarUpperSegmentCardView(
    modifier: Modifier = Modifier,
    carUpsellReservations: List<CarUpsellReservationUiModel>,
    onUpsellClick: (CarUpsellReservationUiModel) -> Unit = {}
    ) {

    // This holds the outer card's measured width in pixels, written by onGloballyPositioned. It
    // starts at 0, so pager pages are 0 wide on the first composition. Writing the state after
    // layout triggers a recomposition with the real width.
    var cardHeight by remember { mutableIntStateOf(0) }

    // Each page's onSizeChanged callback raises this value to the largest height it reports, and
    // it never decreases.
    var pagePadding: Dp by remember { mutableStateOf(0.dp) }


    // The card fills the width it is given and records its own width on every global positioning
    // pass. The same stored width later scales the pager pages.
    Card(
        modifier = modifier
            .fillMaxWidth(1f)
            .onGloballyPositioned { coordinates ->
                cardHeight = coordinates.size.width

            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {

            // The section title is limited to two lines and sits above both the single-card and
            // the pager layouts.
            Text(
                text = stringResource(id = R.string.compose_car_upper_card_alternative_models),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(15.dp),
                color = colorResource(id = R.color.main_theme_color),
                fontSize = dimensionResource(id = R.dimen.compose_car_upper_card_title_text_size).value.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                maxLines = 2
            )

            // The size check decides the layout. Exactly one offer skips the pager and its
            // indicator, since paging through a single page would add nothing.
            if (carUpsellReservations.size == 1) {

                // The single card gets 15 dp side and bottom padding but no top padding, because
                // the title above already carries its own 15 dp padding.
                CarUpperSegmentCard(
                    modifier = Modifier
                        .padding(
                            start = 15.dp,
                            top = 0.dp,
                            end = 15.dp,
                            bottom = 15.dp
                        ),
                    carUpsellReservationUiModel = carUpsellReservations[0],
                    onUpsellClick = onUpsellClick
                )

            } else {

                // The pager state is remembered across recompositions and starts on the first
                // offer. The pager and the indicator share it, so the highlighted dot follows
                // swipes.
                val pagerState = rememberPagerState(initialPage = 0)
                // The 50 dp end content padding leaves room after the current page, so part of the
                // next page stays visible as a hint to swipe.
                HorizontalPager(
                    count = carUpsellReservations.size,
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                    contentPadding = PaddingValues(end = 50.dp),
                ) {
                    // Each page is 80% of the stored outer card width, converted from pixels to dp
                    // using the current screen density. For example, a 1000 px card on a density
                    // of 2.5 gives 800 px, which is 320 dp. The 360 dp fixed height then comes
                    // from CarUpperSegmentCardItem.
                    CarUpperSegmentCardItem(
                        modifier = Modifier
                            .width(
                                with(LocalDensity.current) {
                                    (cardHeight * 0.8f).toDp()
                                }
                            )
                            .onSizeChanged { size ->

                                pagePadding = maxOf(
                                    pagePadding,
                                    size.height.dp
                                )
                            },
                        carUpsellReservationUiModel = carUpsellReservations[it],
                        onUpsellClick = onUpsellClick
                    )

                }
                // The indicator is centered under the pager with 16 dp padding. The current page's
                // dot uses the active color, and the other dots use the same light gray as the
                // card borders.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    activeColor = colorResource(id = R.color.indicator_active_color),
                    inactiveColor = colorResource(id = R.color.light_gray_color)
                )

            }

        }
    }

}
