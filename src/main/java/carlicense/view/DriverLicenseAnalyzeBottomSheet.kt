/*
 * Renders a driver license OTP flow as a bottom sheet with two stages: picking a phone number,
 * then entering a code. All data comes in as DriverAnalyzeOtpState and every user action goes out
 * through onEvent as a DriverLicenseEvent, so these composables keep no state of their own and
 * change only when the caller passes a new state. The outer function wraps the content in
 * AppBottomSheet and can also show a phone number selector sheet. The content function chooses its
 * middle section by state.step.
 */
package carlicense.view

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.clickableNoRipple
import app.otp.DriverAnalyzeOtpState
import app.otp.DriverLicenseEvent
import app.otp.viewmodel.OtpStep
import app.ui.components.AppBottomSheet
import app.ui.components.AppTextField
import app.ui.components.textFieldButton

/**
 * Dismissing the main sheet calls onDismiss directly. Closing the nested phone selector is
 * reported as an event instead, so the caller's state decides what happens next.
 */
@Composable
fun DriverLicenseAnalyzeBottomSheet(
    state: DriverAnalyzeOtpState,
    onEvent: (DriverLicenseEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // The selector is composed alongside the main sheet, not in place of it, so both stay in
    // composition while showPhoneNumberDialog is true.
    if (state.showPhoneNumberDialog) {
        // When no number has been selected yet, selectedPhoneNumber is null and an empty id is
        // passed in place of a selection.
        PhoneNumberSelectorBottomSheet(
            phoneNumbers = state.phoneNumbers,
            selectedId = state.selectedPhoneNumber?.id ?: "",
            onDismiss = {
                onEvent(DriverLicenseEvent.BackClicked)
            },
            onPhoneNumberSelected = { phoneNumberId ->
                onEvent(DriverLicenseEvent.PhoneNumberSelected(phoneNumberId))
            }
        )
    }

    AppBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        title = stringResource(R.string.numaramdaki_adimlari_onayla),
        onDismiss = {
            onDismiss()
        },
        content = {
            DriverLicenseAnalyzeBottomSheetContent(state, onEvent)
        }
    )
}

/**
 * Draws the description, then either the phone field or the code entry, then one confirm button.
 * The phone field and the code field both show state.textInput.
 */
@Composable
fun DriverLicenseAnalyzeBottomSheetContent(
    state: DriverAnalyzeOtpState,
    onEvent: (DriverLicenseEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = 15.dp,
            end = 15.dp,
            bottom = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = state.description,
            fontSize = dimensionResource(R.dimen.text_size_13).value.sp
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Any step other than PHONE_SELECT shows the code entry section.
        if (state.step == OtpStep.PHONE_SELECT) {
            // This field is a button, not an editable input. Tapping it only sends
            // PhoneSelectClicked, and the text it shows still comes from state.textInput.
            textFieldButton(
                value = state.textInput,
                label = stringResource(R.string.cep_telefonu),
                onClick = {
                    onEvent(DriverLicenseEvent.PhoneSelectClicked)
                }
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The hint under the field appears only when state.time is exactly 0.
                AppTextField(
                    value = state.textInput,
                    onValueChange = {
                        // Girilen metinden yalnızca rakamlar alınır.
                        val filtered = (buildString {
                            // After filtering, take(6) caps the code at six digits, so pasting
                            // "12-34 567" yields "123456". The trimmed value is sent as
                            // CodeChanged, and the field only shows it once the caller returns it
                            // through state.textInput.
                            for (ch in it) if (ch.isDigit()) append(ch)
                        }).take(6)

                        onEvent(DriverLicenseEvent.CodeChanged(filtered))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    label = stringResource(R.string.kod),
                    supportingText = if (state.time == 0) stringResource(R.string.lutfen_gonderilen_kodu_giriniz) else ""
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.kalan_sure),
                        fontSize = dimensionResource(R.dimen.text_size_12).value.sp
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = state.formatTime(),
                        color = colorResource(R.color.time_text),
                        fontSize = dimensionResource(R.dimen.text_size_12).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The spinner appears only when time is strictly between 0 and 180. At 0, at
                    // 180 and at any value outside that range, the refresh icon is drawn instead:
                    // for example, 179 shows the spinner and 180 shows the icon.
                    if (state.time > 0 && state.time < 180) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Color.DarkGray,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Image(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                    Spacer(modifier = Modifier.width(2.dp))

                    Text(
                        modifier = Modifier.clickableNoRipple {
                            // Yeniden gönderim yalnızca sayaç 0 veya 180 iken yapılır.
                            if (state.time == 0 || state.time == 180) {
                                // For time values from 1 to 179 a tap does nothing, which matches
                                // the spinner being shown. A value above 180 shows the refresh
                                // icon but still ignores taps.
                                onEvent(DriverLicenseEvent.ResendClicked)
                            }
                        },
                        text = stringResource(R.string.yeniden_gonder),
                        fontSize = dimensionResource(R.dimen.text_size_12).value.sp
                    )
                }
            }
        }

        val primaryColor = colorResource(R.color.brand_primary_500)
        val brandOnPrimary = Color.White
        // The button is enabled only when textInput is not empty, so a single typed digit already
        // enables it. The same ConfirmRequested event is sent in both steps; only the label
        // differs by step.
        Button(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
                .height(50.dp),
            onClick = {
                onEvent(DriverLicenseEvent.ConfirmRequested)
            },
            enabled = state.textInput.isNotEmpty(),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryColor,
                disabledContentColor = brandOnPrimary
            )
        ) {
            // White is set both as the disabled content color and directly on this text, so the
            // label stays white whether the button is enabled or not.
            Text(
                text = stringResource(
                    if (state.step == OtpStep.PHONE_SELECT) {
                        R.string.devam_et
                    } else {
                        R.string.onayla
                    }
                ),
                color = brandOnPrimary,
                fontSize = dimensionResource(R.dimen.text_size_13).value.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
