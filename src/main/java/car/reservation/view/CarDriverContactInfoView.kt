/*
 * Renders a white card where the driver enters a contact email and phone number. Every shown value
 * comes from a DriverContactInfoState. User input goes back only through onEvent as Action values,
 * so the composable keeps no state of its own and the caller must update the state for edits to
 * appear. Field errors come from state.errorState. When state.loginState is non-null, a
 * LoginInfoView banner is drawn in the same Box, centred at the card's top.
 */
package car.reservation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.clickableNoRipple
import app.ui.components.DornenexTextField
import app.ui.components.MaskVisualTransformation
import coil.compose.AsyncImage
import app.booking2.Action as DriverContactInfoAction
import app.booking2.DriverContactInfoState

/**
 * The phone mask, flag, country code and login banner all follow from state fields, so changing
 * what is shown means changing whatever produces the state.
 */
@Composable
fun DriverContactInfoView(
    state: DriverContactInfoState,
    onEvent: (DriverContactInfoAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box exists so the banner can be layered over the card; later children draw on top, so
    // the banner must stay after the Card.
    Box(
        modifier = modifier
    ) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(2.dp)
        ) {
            Column(
                modifier = Modifier.padding(15.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // The dimension resource's numeric value is reused as sp and its own unit is
                // dropped; for example, a dimen of 15 becomes 15.sp.
                Text(
                    text = stringResource(R.string.contact_info),
                    fontSize = dimensionResource(id = R.dimen.font_size_15).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))

                // Each keystroke only emits ChangeEmail; the field shows new text once the
                // receiver updates state.email.
                DornenexTextField(
                    text = state.email,
                    onValueChange = {
                        onEvent(DriverContactInfoAction.ChangeEmail(it))
                    },
                    label = stringResource(R.string.email),
                    errorMessage = state.errorState.emailError,
                    onFocusChanged = {
                        if (!it) onEvent(DriverContactInfoAction.EmailFocusLost)
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // isTrNumber alone picks the mask; every other number gets
                // VisualTransformation.None, so its text is shown unchanged.
                DornenexTextField(
                    text = state.phoneNumber,
                    // Turkish numbers are shown with the national grouping mask
                    visualTransformation = if (state.isTrNumber) MaskVisualTransformation("## ### ## ##") else VisualTransformation.None,
                    label = stringResource(R.string.key_phone),
                    startAdornment = {
                        Row(
                            modifier = Modifier.clickableNoRipple {
                                // The whole row of flag, code and arrow is one tap target for
                                // OpenCountrySelector; the shown country changes only when
                                // countryIcon and countryCode in state change.
                                onEvent(DriverContactInfoAction.OpenCountrySelector)
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null contentDescription marks the flag and arrow as decorative,
                            // leaving the country code text as the only readable part.
                            AsyncImage(
                                model = state.countryIcon,
                                modifier = Modifier.size(24.dp, 18.dp),
                                contentDescription = null,
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = state.countryCode,
                                fontSize = dimensionResource(id = R.dimen.font_size_14).value.sp,
                            )
                            Image(
                                imageVector = Icons.Filled.ArrowDropDown,
                                contentDescription = null,
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    placeholder = state.prefix, // the number's fixed start (5 for Turkey)
                    errorMessage = state.errorState.phoneNumberError,
                    onValueChange = {
                        onEvent(DriverContactInfoAction.ChangePhoneNumber(it))
                    }
                )
                // The notice text follows both fields and has no event attached.
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = stringResource(R.string.driver_info_notication),
                    fontSize = dimensionResource(id = R.dimen.font_size_12).value.sp,
                )
            }
        }

        // Login prompt overlapping the top edge of the card
        state.loginState?.let {
            // Only the string resource id is passed from loginState; the offset of -6dp lifts the
            // banner 6dp above the Box's top edge.
            LoginInfoView(
                labelRes = it.labelRes,
                onClick = {
                    onEvent(DriverContactInfoAction.OpenLogin)
                },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-6).dp)
            )
        }
    }
}

/**
 * A banner card whose label is an HTML string resource. fillMaxWidth is chained after the caller's
 * modifier, so the banner spans whatever width that modifier allows.
 */
@Composable
fun LoginInfoView(
    labelRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.moon)
        )
    ) {
        // Both the Card and this text's modifier are wired to the same onClick. Taps on the text
        // go through the text modifier; taps on the card's remaining area go through the Card.
        Text(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 10.dp)
                .clickableNoRipple(onClick),
            text = AnnotatedString.fromHtml(
                stringResource(labelRes),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = Color.White
                    )
                )
            ),
            color = Color.White
        )
    }
}
