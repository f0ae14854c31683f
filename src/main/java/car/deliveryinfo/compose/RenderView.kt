package car.deliveryinfo.compose

import androidx.compose.runtime.Composable
import car.rental.ui.CarAndDeliveryInfoUiModel
import com.pelrilio.android.dornenex.features.car.deliveryInfo.model.CarAndDeliveryInfoEvent

/** The car and delivery info page of CarAndDeliveryInfoFragment: its state drawn by CarAndDeliveryInfoView. */
@Composable
internal fun renderView(holder: CarAndDeliveryInfoUiModel?, onEvent: (CarAndDeliveryInfoEvent) -> Unit) =
    CarAndDeliveryInfoView(uiModel = holder, action = onEvent)
