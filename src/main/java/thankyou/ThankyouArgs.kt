package thankyou

import android.os.Bundle
import androidx.navigation.NavArgs

/** The hotel thank-you's arguments (HotelThankyouActivity); the finalize pages' actions give none of them, so each has its default. */
data class ThankyouArgs(
    val reservationId: String? = null,
    val source: String? = null,
    val isReturning: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ThankyouArgs(
            bundle.getString("reservationId"),
            bundle.getString("source"),
            bundle.getBoolean("isReturning", false)
        )
    }
}
