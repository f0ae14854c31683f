/*
 * Card opening a car's extra services and assurances: a bold localized title inside a full-width
 * card that is clickable as a whole.
 */
package car.deliveryinfo.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pelrilio.android.dornenex.R

/** The card of a car's page that leads to its extra services and assurances. */
@Composable
fun CarAdditionalServiceCardView(modifier: Modifier = Modifier, onExtrasClick: () -> Unit) {
    // The caller's modifier comes first, so its own size or spacing applies before the card's
    // width and click.
    Card(modifier = modifier.fillMaxWidth().clickable { onExtrasClick() }) {
        Text(
            text = stringResource(R.string.car_rental_extra_services_and_assurances),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(15.dp)
        )
    }
}
