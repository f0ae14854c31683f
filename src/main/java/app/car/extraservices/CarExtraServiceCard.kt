/*
 * Draws one extra service as a white card with an icon, a bold title, a price and a "details"
 * toggle. Below these it shows either an on/off switch or a bordered picker row, depending on
 * whether the service has options. The composable keeps no state of its own: the checked,
 * expanded, included-in-price and selection states all come from the ui model. Every tap goes back
 * out through a callback, so the card changes only when the caller supplies a new model. The
 * layout is a ConstraintLayout in which each element anchors to the one above it, and the picker's
 * top anchor switches with the expanded flag.
 */
package app.car.extraservices

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import car.extras.CarExtraServiceUiModel
import coil.compose.AsyncImage
import app.ui.extensions.noRippleClickable

/**
 * The callbacks default to no-ops, so a card given only a model renders but ignores taps.
 * onCheckedChange receives the switch's new value. onIncludedInPriceChange receives the opposite
 * of the current expanded flag when the details row is tapped. onStateChanged is called with no
 * value when the picker row is tapped.
 */
@Composable
fun CarExtraServiceCard(
    modifier: Modifier = Modifier,
    uiModel: CarExtraServiceUiModel,
    onCheckedChange: (Boolean) -> Unit = {},
    onIncludedInPriceChange: (Boolean) -> Unit = {},
    onStateChanged: () -> Unit = {}
) {
    // A non-empty option list puts the card in picker mode, where the switch is omitted and the
    // picker card is drawn. An empty list puts it in switch mode.
    val hasSubtitle = uiModel.options.isNotEmpty()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // animateContentSize makes the card's height animate when the detail text appears or
        // disappears, instead of jumping.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 15.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // All seven references are created on every composition, even when the switch, the
                // detail text or the picker is not drawn. Each constraint that links to one of
                // those optional references is guarded by the same condition that draws it.
                val (switchRef, imageRef, titleRef, priceRef, expandRowRef, detailRef, optionsRef) = createRefs()

                // A fixed 50dp square at the top start. The title, and through it the price and
                // the details row, are positioned relative to this image.
                AsyncImage(
                    model = uiModel.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .constrainAs(imageRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                )

                Text(
                    text = uiModel.title,
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(imageRef.end, 10.dp)
                        // Leave room for the switch when there are no options to pick from
                        if (!hasSubtitle) {
                            end.linkTo(switchRef.start, 10.dp)
                        } else {
                            end.linkTo(parent.end, 10.dp)
                        }
                        top.linkTo(imageRef.top)
                        // fillToConstraints gives the title exactly the width between its start
                        // and end anchors, so a long title wraps rather than running under the
                        // switch or past the card edge.
                        width = Dimension.fillToConstraints
                    },
                    color = colorResource(id = R.color.ticket_code_processed),
                    fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp,
                    fontWeight = FontWeight.Bold
                )

                if (!hasSubtitle) {
                    // The switch is enabled only when the service is not already included in the
                    // price, so an included service cannot be toggled. The disabled colors reuse
                    // the enabled track colors at half alpha, so a disabled switch still shows
                    // whether it is on or off.
                    Switch(
                        checked = uiModel.isChecked,
                        onCheckedChange = onCheckedChange,
                        modifier = Modifier
                            .size(30.dp)
                            .constrainAs(switchRef) {
                                end.linkTo(parent.end, 10.dp)
                                top.linkTo(parent.top)
                            },
                        thumbContent = {},
                        enabled = !uiModel.isIncludedInPrice,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(id = R.color.car_price_title),
                            checkedBorderColor = Color.Transparent,
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = colorResource(id = R.color.m3_sys_color_light_on_primary),
                            uncheckedBorderColor = Color.Transparent,
                            disabledCheckedThumbColor = Color.White,
                            disabledCheckedTrackColor = colorResource(id = R.color.car_price_title).copy(alpha = 0.5f),
                            disabledCheckedBorderColor = Color.Transparent,
                            disabledUncheckedThumbColor = Color.White,
                            disabledUncheckedTrackColor = colorResource(id = R.color.m3_sys_color_light_on_primary).copy(alpha = 0.5f),
                            disabledUncheckedBorderColor = Color.Transparent
                        ),
                        interactionSource = remember { MutableInteractionSource() }
                    )
                }

                // This takes the first option flagged as selected and falls back to the model's
                // own price when none is. For example, with option A unselected and option B
                // selected with price "10", the price line shows "10". In switch mode the list is
                // empty, so the model's price is always shown.
                val selectedOption = uiModel.options.firstOrNull { it.isSelected }

                Text(
                    text = selectedOption?.price ?: uiModel.price,
                    modifier = Modifier.constrainAs(priceRef) {
                        start.linkTo(titleRef.start)
                        // The price sits 5dp under the title and shares its start, keeping it in
                        // the column to the right of the icon.
                        top.linkTo(titleRef.bottom, 5.dp)
                    },
                    color = colorResource(id = R.color.ticket_code_processed),
                    fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp
                )

                // Tapping passes the negation of isExpanded, so a collapsed card (false) sends
                // true. The card never flips the flag itself; the arrow and the detail text change
                // only after the caller supplies a model with the new value.
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .constrainAs(expandRowRef) {
                            start.linkTo(priceRef.start)
                            top.linkTo(priceRef.bottom)
                        }
                        .noRippleClickable { onIncludedInPriceChange(!uiModel.isExpanded) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.details),
                        color = colorResource(id = R.color.ticket_code_processed),
                        fontSize = dimensionResource(id = R.dimen.car_text_size_12).value.sp
                    )
                    Icon(
                        imageVector = if (uiModel.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .padding(start = 3.dp, top = 1.dp),
                        tint = colorResource(id = R.color.ticket_code_processed)
                    )
                }

                // The detail text is composed only while expanded. It is anchored 5dp under the
                // details row and stretched to the card's end, so it wraps within the card's
                // width.
                if (uiModel.isExpanded) {
                    Text(
                        text = uiModel.detail,
                        modifier = Modifier.constrainAs(detailRef) {
                            start.linkTo(expandRowRef.start)
                            end.linkTo(parent.end)
                            top.linkTo(expandRowRef.bottom, 5.dp)
                            width = Dimension.fillToConstraints
                        },
                        color = colorResource(id = R.color.ticket_code_processed),
                        fontSize = dimensionResource(id = R.dimen.car_text_size_12).value.sp
                    )
                }

                if (hasSubtitle) {
                    // In picker mode the whole bordered card spans the parent's width and is
                    // tappable. A tap only reports itself through onStateChanged, and any change
                    // of selection must come back through a new model.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(optionsRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The top anchor follows the same expanded flag that decides
                                // whether the detail text exists. The picker therefore sits 10dp
                                // under the detail text when expanded and 10dp under the details
                                // row otherwise, never linking to an element that was not drawn.
                                if (uiModel.isExpanded) {
                                    top.linkTo(detailRef.bottom, 10.dp)
                                } else {
                                    top.linkTo(expandRowRef.bottom, 10.dp)
                                }
                            }
                            .noRippleClickable { onStateChanged() },
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, colorResource(id = R.color.material_personalized_color_control_activated))
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(15.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val selectedOption = uiModel.options.firstOrNull { it.isSelected }
                            // This shows the selected option's name, or the model's placeholder
                            // when nothing is selected. It uses the same first-selected rule as
                            // the price line, so the displayed name and price always come from the
                            // same option.
                            val subtitle = selectedOption?.name ?: uiModel.placeHolder

                            Text(
                                text = subtitle,
                                color = colorResource(id = R.color.ticket_text_processed),
                                fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp
                            )
                            // The weighted spacer absorbs the leftover width, pushing the arrow
                            // image to the row's end even when the subtitle is short.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(id = R.drawable.keyboard_arrow_down_new),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
