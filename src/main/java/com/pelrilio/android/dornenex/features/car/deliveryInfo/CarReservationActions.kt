/*
 * Builds NavDirections for leaving the car delivery info screen: an action without arguments to
 * extra services, or an action to the reservation screen carrying the credit score flag. Callers
 * go through the companion, named ActionFactory, so the private directions class stays hidden from
 * them.
 */
package com.pelrilio.android.dornenex.features.car.deliveryInfo

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

class CarReservationActions {

    companion object ActionFactory {

        fun createDefaultAction(): NavDirections {
            return androidx.navigation.ActionOnlyNavDirections(R.id.action_carDeliveryInfo_to_extraServices)
        }

        fun createCreditScoreAction(isCreditScoreEnabled: Boolean): NavDirections {
            // Being a data class, two actions with the same flag compare equal.
            return ActionToCarReservation(isCreditScoreEnabled)
        }
    }

    /**
     * a() returns the navigation action id. arguments builds a new Bundle on each read, holding the
     * credit score flag under "isCreditScoreEnabled".
     */
    private data class ActionToCarReservation(private val isCreditScoreEnabled: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_car_delivey_info_fragment_to_reservation_car_info_fragment

        fun a(): Int = actionId

        override val arguments: Bundle get() {
            val arguments = Bundle()
            arguments.putBoolean("isCreditScoreEnabled", isCreditScoreEnabled)
            return arguments
        }
    }
}
