/*
 * Reads the interim search screen's navigation arguments from a Bundle into a data class that
 * holds an optional interim response. fromBundle requires the interimResponse key and reads its
 * value as a Parcelable or Serializable object.
 */
package flight.interim

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.response.FlightSearchInterimResponse
import java.io.Serializable
import androidx.navigation.NavArgs

data class SearchInterimArgs(
    val interimResponse: FlightSearchInterimResponse?
) : NavArgs {

    override fun toString(): String {
        return "FragmentSearchInterimArgs(interimResponse=$interimResponse)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchInterimArgs {
            // The class loader must be set before the stored response object can be read back.
            bundle.setClassLoader(SearchInterimArgs::class.java.classLoader)
            // Only an absent key fails here; a key present with a null value gives a null
            // response.
            if (!bundle.containsKey("interimResponse")) {
                throw IllegalArgumentException("Required argument \"interimResponse\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(FlightSearchInterimResponse::class.java) || Serializable::class.java.isAssignableFrom(FlightSearchInterimResponse::class.java)) {
                val interimResponse = bundle["interimResponse"] as FlightSearchInterimResponse?
                return SearchInterimArgs(interimResponse)
            } else {
                throw UnsupportedOperationException(
                    FlightSearchInterimResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
