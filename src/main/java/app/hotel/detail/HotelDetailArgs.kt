/*
 * Carries the two navigation arguments of the hotel detail destination and rebuilds them from a
 * Bundle. fromBundle reads each key in turn, rejects any key that is absent, and checks that the
 * search parameter type can be stored in a Bundle before casting it. equals and hashCode compare
 * both nullable fields, so two argument objects with equal values match.
 */
package app.hotel.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

class HotelDetailArgs(
  val funnelMetricHash: String?,
  val searchParameters: HotelSearchParameters?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HotelDetailArgs) return false
    if (this.funnelMetricHash != other.funnelMetricHash) return false
    if (this.searchParameters != other.searchParameters) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field counts as 0; with both fields null the hash is 31 * 0 + 0 = 0.
    var result = funnelMetricHash?.hashCode() ?: 0
    result = 31 * result + (searchParameters?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "HotelDetailActivityArgs(" +
      "funnelMetricHash=" + funnelMetricHash + ", " +
      "searchParameters=" + searchParameters +
      ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelDetailArgs {
      // The class loader is set first so that a Parcelable search parameter object can be
      // unmarshalled from the Bundle.
      bundle.classLoader = HotelDetailArgs::class.java.classLoader
      val funnelMetricHash: String?
      if (bundle.containsKey("funnelMetricHash")) {
        funnelMetricHash = bundle.getString("funnelMetricHash")
      } else {
        throw IllegalArgumentException("Required argument \"funnelMetricHash\" is missing and does not have an android:defaultValue")
      }
      val searchParameters: HotelSearchParameters?
      if (bundle.containsKey("searchParameters")) {
        // Checked before the cast: the parameter type must be Parcelable or Serializable,
        // otherwise it could not have been put in a Bundle.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)
            || Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
          searchParameters = bundle.get("searchParameters") as HotelSearchParameters?
        } else {
          throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchParameters\" is missing and does not have an android:defaultValue")
      }
      return HotelDetailArgs(funnelMetricHash, searchParameters)
    }
  }
}
