/*
 * Defines the two actions that leave the bus search screen. One goes to the filter screen with the
 * last maximum price, and the other goes to the seat screen with a chosen BusAllocate. Both are
 * private data classes reached only through the companion functions. Because they are data
 * classes, two actions with equal carried values compare equal.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.bus.search.BusAllocate
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class BusSearchNavDirections private constructor() {
  private data class ToFilterAction(
    public val lastMaxPrice: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bus_search_to_filter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Int is stored as a primitive, so no type check is needed, and any value, including
        // zero or a negative one, is passed unchanged.
        result.putInt("lastMaxPrice", this.lastMaxPrice)
        return result
      }

    public override fun toString(): String = "ActionBusSearchToFilter(lastMaxPrice=" + lastMaxPrice + ")"
  }

  private data class ToSeatAction(
    public val busAllocate: BusAllocate
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bus_search_to_seat

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable takes precedence over Serializable here. If BusAllocate is neither, reading
        // arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(BusAllocate::class.java)) {
          result.putParcelable("busAllocate", this.busAllocate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusAllocate::class.java)) {
          result.putSerializable("busAllocate", this.busAllocate as Serializable)
        } else {
          throw UnsupportedOperationException(BusAllocate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String = "ActionBusSearchToSeat(busAllocate=" + busAllocate + ")"
  }

  public companion object {
    /**
     * Both factories return the NavDirections interface, so callers depend only on actionId and
     * arguments, not on the private classes.
     */
    public fun actionToFilter(lastMaxPrice: Int): NavDirections = ToFilterAction(lastMaxPrice)

    public fun actionToSeat(busAllocate: BusAllocate): NavDirections = ToSeatAction(busAllocate)
  }
}
