/*
 * Renders a full-width row with a title on the left and a red-themed switch on the right. The
 * caller owns the state: it passes the checked value and toggles it itself when the no-argument
 * callback fires.
 */
package passengerinfo.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

@Composable
fun SavePassengerSection(
    title: String,
    checked: Boolean,
    onCheck: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.sp,
        )
        Switch(
            checked = checked,
            onCheckedChange = { onCheck() },
            thumbContent = {
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colorResource(R.color.kai_red),
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(R.color.switch_unchecked_track),
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}
