/*
 * Carries the arguments of the passenger chooser screen: passenger ids to exclude and an optional
 * birth-date range. fromBundle rebuilds the arguments from a navigation Bundle and rejects missing
 * keys. equals and hashCode compare the id array by its content.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.response.BirthDateRangeResponse
import java.io.Serializable

data class PassengerChooserFragmentArgs(
    val excludedPassengerIds: IntArray,
    val validBirthDateRange: BirthDateRangeResponse?
) : NavArgs {

    /**
     * Overridden because a data class compares IntArray fields by reference; with this override,
     * two args with equal id contents and equal ranges are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PassengerChooserFragmentArgs) {
            return false
        } else {
            if (!this.excludedPassengerIds.contentEquals(other.excludedPassengerIds)) {
                return false
            } else {
                return this.validBirthDateRange == other.validBirthDateRange
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int = this.excludedPassengerIds.contentHashCode()
        // Uses the usual 31 multiplier, with 0 for a null range, so it agrees with equals.
        result = 31 * result + (this.validBirthDateRange?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassengerChooserFragmentArgs {
            // The class loader is set so that custom Parcelable or Serializable values in the
            // bundle can be unmarshalled.
            bundle.classLoader = PassengerChooserFragmentArgs::class.java.classLoader
            val excludedPassengerIds: IntArray?
            if (bundle.containsKey("excludedPassengerIds")) {
                excludedPassengerIds = bundle.getIntArray("excludedPassengerIds")
                if (excludedPassengerIds == null) {
                    throw IllegalArgumentException("Argument \"excludedPassengerIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excludedPassengerIds\" is missing and does not have an android:defaultValue")
            }

            // The key is required, but a stored null is accepted and yields a null range.
            val validBirthDateRange: BirthDateRangeResponse?
            if (bundle.containsKey("validBirthDateRange")) {
                // Throws if BirthDateRangeResponse is neither Parcelable nor Serializable, before
                // the unchecked cast below.
                if (!Parcelable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BirthDateRangeResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                validBirthDateRange = bundle.get("validBirthDateRange") as BirthDateRangeResponse?
            } else {
                throw IllegalArgumentException("Required argument \"validBirthDateRange\" is missing and does not have an android:defaultValue")
            }

            return PassengerChooserFragmentArgs(excludedPassengerIds, validBirthDateRange)
        }
    }
}
