package car.reservation.view

import androidx.compose.foundation.layout.b0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel
import m4.h_2
import t3.d_2
import x0.y_2

internal object PriceChangeSingletons {
    val iconLambda: @Composable () -> Unit =
        @Composable {
            // The modifier is rebuilt each time the lambda runs. Only the lambda instance itself
            // is shared, since it lives in an object.
            val iconModifier = b0_2.i(Modifier, h_2.x(10))
            y_2.a(d_2.c(R.drawable.reservation_sucess_icon), null, iconModifier)
        }

    // Sample sheet content with fixed prices and no-op callbacks.
    private val previewLambda: @Composable () -> Unit = @Composable {
        priceChangeSheetContent(
            PriceChangeModalUiModel("222.000,00 TL", "222.000,00 TL", "https://test"),
            onContinue = {}, onClose = {}
        )
    }
}
