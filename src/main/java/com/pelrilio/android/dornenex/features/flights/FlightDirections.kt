/*
 * Navigation directions with three factory methods, each returning a NavDirections for a fixed
 * action id. ActionOneway bundles one int. ActionSister bundles an optional origin and destination
 * airport. successAction carries no arguments. The private data classes give equality based on
 * their values.
 */
package com.pelrilio.android.dornenex.features.flights

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.R
import java.io.Serializable
import androidx.navigation.NavDirections

class FlightDirections private constructor() {
  companion object {
    public fun failureAction(flightDirection: Int) : NavDirections =
        ActionOneway(flightDirection)

    public fun resultAction(origin: SearchedAirport?, destination: SearchedAirport?) :
        NavDirections = ActionSister(origin, destination)

    /**
     * ActionOnlyNavDirections supplies an empty arguments bundle.
     */
    public fun successAction() : NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.actionById)
  }

  private data class ActionOneway(val flightDirection: Int) : NavDirections {
    override val actionId: Int get() = R.id.actionOneway

    /**
     * A new bundle is built on every read. The int is stored under the key flightDirection, so the
     * destination must read it by that exact name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("flightDirection", this.flightDirection)
      return result
    }
  }

  private data class ActionSister(
      val origin: SearchedAirport?,
      val destination: SearchedAirport?
  ) : NavDirections {
    override val actionId: Int get() = R.id.actionSister

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs at runtime on every read. SearchedAirport is stored as Parcelable if
      // it implements it, otherwise as Serializable, and otherwise the read throws
      // UnsupportedOperationException. A null origin passes the nullable cast and is stored as
      // null.
      if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
        result.putSerializable("origin", this.origin as Serializable?)
      } else {
        throw UnsupportedOperationException(SearchedAirport::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The destination goes through the same three-way check as the origin, under the key
      // destination.
      if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
        result.putSerializable("destination", this.destination as Serializable?)
      } else {
        throw UnsupportedOperationException(SearchedAirport::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
