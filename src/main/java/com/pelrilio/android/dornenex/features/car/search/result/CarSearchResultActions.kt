/*
 * Builds the navigation directions that leave the car search result screen. The companion's
 * factory methods are the only entry points, and they return either a plain action or a private
 * data class. Each data class pairs a destination action ID with a Bundle of arguments that the
 * navigation component reads when it navigates.
 */
package com.pelrilio.android.dornenex.features.car.search.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import java.io.Serializable

class CarSearchResultActions {
    companion object {
        fun actionToCarReservation(creditScoreEnabled: Boolean): NavDirections {
            return ActionToCarReservation(creditScoreEnabled)
        }

        fun actionToFallback(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToFallback)
        }

        fun actionToLoading(carSearchStarter: CarSearchStarter): NavDirections {
            return ActionToLoading(carSearchStarter)
        }
    }

    /**
     * The flag is stored under the key "isCreditScoreEnabled", which is not the property name, so
     * the receiving destination must read that exact key.
     */
    private data class ActionToCarReservation(
        val creditScoreEnabled: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCarReservation
        /**
         * A new Bundle is built on every read of this property, so callers never share one
         * instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isCreditScoreEnabled", this@ActionToCarReservation.creditScoreEnabled)
            }

        override fun toString(): String =
            "ActionCarSearchResultToCarReservation(isCreditScoreEnabled=$creditScoreEnabled)"
    }

    private data class ActionToLoading(
        val carSearchStarter: CarSearchStarter,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToLoading
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branch depends on the declared type CarSearchStarter, not on the runtime
                // object. Parcelable is tested first, so a type that implements both interfaces is
                // stored as a Parcelable. If it implements neither, the exception is thrown when
                // the arguments are read, not when the object is built.
                when {
                    Parcelable::class.java.isAssignableFrom(CarSearchStarter::class.java) -> {
                        putParcelable("carSearchStarter", this@ActionToLoading.carSearchStarter as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CarSearchStarter::class.java) -> {
                        putSerializable("carSearchStarter", this@ActionToLoading.carSearchStarter as Serializable)
                    }
                    else -> throw UnsupportedOperationException(CarSearchStarter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        /**
         * The text names the action after the source screen, which makes it easier to find in
         * navigation logs.
         */
        override fun toString(): String =
            "ActionCarSearchResultToLoading(carSearchStarter=$carSearchStarter)"
    }
}
