/*
 * Builds the navigation action from the bus loading screen to the search screen. It carries a
 * date, an origin and a destination station and an optional journey id. Callers get the action
 * only through actionToSearch, which returns a private ToSearchAction typed as NavDirections.
 * Navigation then reads actionId and arguments from it. The Bundle is rebuilt on each read of
 * arguments, so the action holds only its four immutable values.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.SearchedBusStation
import com.pelrilio.android.dornenex.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only groups the companion
 * factory.
 */
class BusLoadingNavDirections private constructor() {
  private data class ToSearchAction(
    public val selectedDate: String,
    public val originBusStation: SearchedBusStation,
    public val destinationBusStation: SearchedBusStation,
    public val journeyId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bus_loading_to_search

    /**
     * Each access creates a new Bundle, and its keys must match the argument names the search
     * destination expects.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("selectedDate", this.selectedDate)
        // The branch is chosen from the declared class, not the instance, so every call takes the
        // same path, with Parcelable checked before Serializable. If neither applies, the
        // exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
          result.putParcelable("originBusStation", this.originBusStation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
          result.putSerializable("originBusStation", this.originBusStation as Serializable)
        } else {
          throw UnsupportedOperationException(SearchedBusStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
          result.putParcelable("destinationBusStation", this.destinationBusStation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
          result.putSerializable("destinationBusStation", this.destinationBusStation as Serializable)
        } else {
          throw UnsupportedOperationException(SearchedBusStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null journeyId is still stored, so the key is present with a null value.
        result.putString("journeyId", this.journeyId)
        return result
      }

    /**
     * The text uses the action's name instead of the class name, so logs show which navigation was
     * requested.
     */
    public override fun toString(): String = "ActionBusLoadingToSearch(selectedDate=" + selectedDate +
        ", originBusStation=" + originBusStation + ", destinationBusStation=" + destinationBusStation +
        ", journeyId=" + journeyId + ")"
  }

  public companion object {
    public fun actionToSearch(
      selectedDate: String,
      originBusStation: SearchedBusStation,
      destinationBusStation: SearchedBusStation,
      journeyId: String?
    ): NavDirections = ToSearchAction(selectedDate, originBusStation, destinationBusStation,
        journeyId)
  }
}
