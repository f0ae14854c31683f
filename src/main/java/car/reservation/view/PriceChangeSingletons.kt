package car.reservation.view

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.foundation.ImageKt

internal object PriceChangeSingletons {
    val iconLambda: @Composable () -> Unit =
        @Composable {
            // The modifier is rebuilt each time the lambda runs. Only the lambda instance itself
            // is shared, since it lives in an object.
            val iconModifier = PaddingKt.i(Modifier, Dp.x(10))
            ImageKt.a(PainterResources_androidKt.c(R.drawable.reservation_sucess_icon), null, iconModifier)
        }

    // Sample sheet content with fixed prices and no-op callbacks.
    private val previewLambda: @Composable () -> Unit = @Composable {
        priceChangeSheetContent(
            PriceChangeModalUiModel("222.000,00 TL", "222.000,00 TL", "https://test"),
            onContinue = {}, onClose = {}
        )
    }
}
