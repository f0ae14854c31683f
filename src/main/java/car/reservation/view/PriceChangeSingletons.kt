/*
 * Keeps composable lambdas for the price change sheet as object-level vals: an icon lambda and a
 * private sample lambda that renders PriceChangeSheetContent with a fixed PriceChangeModalUiModel.
 */
package car.reservation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel

internal object PriceChangeSingletons {
    val iconLambda: @Composable () -> Unit =
        @Composable {
            // The 10dp padding applies on every side, so the composable is 20dp wider and 20dp
            // taller than the drawable.
            val iconModifier = Modifier.padding(10.dp)
            Image(painterResource(R.drawable.reservation_sucess_icon), null, iconModifier)
        }

    // Sample sheet content with fixed prices and no-op callbacks.
    private val previewLambda: @Composable () -> Unit = @Composable {
        PriceChangeSheetContent(
            PriceChangeModalUiModel("222.000,00 TL", "222.000,00 TL", "https://test"),
            onContinueClick = {}, onBackClick = {}
        )
    }
}
