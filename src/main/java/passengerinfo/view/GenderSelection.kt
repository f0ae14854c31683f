package passengerinfo.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Male / female choice for a passenger form: two radio buttons in a row, the male one selected
 * when [isMale] is true. Tapping a button or its label reports the choice.
 */
@Composable
fun GenderSelection(
    isMale: Boolean,
    onMaleSelected: () -> Unit,
    onFemaleSelected: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.clickable { onMaleSelected() }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = isMale, onClick = onMaleSelected, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = stringResource(R.string.male))
        }
        Spacer(modifier = Modifier.width(24.dp))
        Row(modifier = Modifier.clickable { onFemaleSelected() }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = !isMale, onClick = onFemaleSelected, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = stringResource(R.string.female))
        }
    }
}
