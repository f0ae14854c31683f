package app.car.reservation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reservation form's navigation arguments: the flag both "continue" directions put under "isCreditScoreEnabled". */
data class CarReservationFragmentArgs(val creditScoreEnabled: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarReservationFragmentArgs =
            CarReservationFragmentArgs(bundle.getBoolean("isCreditScoreEnabled"))
    }
}
