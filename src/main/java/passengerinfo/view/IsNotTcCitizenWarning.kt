/*
 * Draws a small checkbox followed by a gray label from a string resource, both centered in one
 * row. It keeps no state: the caller passes the checked value and gets a bare tap notice, so it
 * must flip its own state for the box to change.
 */
package passengerinfo.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun IsNotTcCitizenWarning(
    checked: Boolean,
    onCheckChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckChange() },
            modifier = Modifier.size(16.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.kai_red),
                uncheckedColor = colorResource(R.color.kai_dark_gray_2),
                checkmarkColor = Color.White
            )
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.start_procedure),
            color = colorResource(R.color.kai_gray),
            fontSize = dimensionResource(R.dimen.text_extra_small).value.sp
        )
    }
}
