/*
 * Rebuilds the all-filters hotel screen's navigation arguments from a Bundle, which must hold a
 * non-null HotelSearchParameters under the "searchParameters" key.
 */
package app.hotel2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

data class AllFilterHotelActivityArgs(
  val searchParameters: HotelSearchParameters
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllFilterHotelActivityArgs = create(bundle)

    private fun create(bundle: Bundle): AllFilterHotelActivityArgs {
      // The class loader is set first so the Bundle can unmarshal the custom HotelSearchParameters
      // type when the value is read.
      bundle.classLoader = AllFilterHotelActivityArgs::class.java.classLoader
      if (!bundle.containsKey("searchParameters")) {
        throw IllegalArgumentException("Required argument \"searchParameters\" is missing and does not have an android:defaultValue")
      }
      // The check is against the class itself, not the stored value, so it either passes on every
      // call or throws UnsupportedOperationException on every call.
      val __value : HotelSearchParameters? = if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java) ||
          Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
        bundle.get("searchParameters") as HotelSearchParameters?
      } else {
        throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but mapped to null gets its own IllegalArgumentException, separate
      // from the missing-key case.
      if (__value == null) {
        throw IllegalArgumentException("Argument \"searchParameters\" is marked as non-null but was passed a null value.")
      }
      return AllFilterHotelActivityArgs(__value)
    }
  }
}
