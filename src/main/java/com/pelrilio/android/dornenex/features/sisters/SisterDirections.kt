/*
 * Builds the navigation action that opens bus loading with a date, two bus stations and flags. The
 * factory returns a private data class, so callers see only NavDirections. Its arguments property
 * builds a fresh Bundle on each read.
 */
package com.pelrilio.android.dornenex.features.sisters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.SearchedBusStation
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class SisterDirections {
  /**
   * Data class, so two actions with equal arguments compare as equal.
   */
  private data class ActionBusLoading(
    public val selectedDate: String,
    public val originBusStation: SearchedBusStation,
    public val destinationBusStation: SearchedBusStation,
    public val saveToDbAfterSearch: Boolean,
    public val fenneFen: Boolean,
    public val journeys: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_busLoading

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Bundle keys match the property names, and the receiving screen reads its arguments by
        // these keys.
        val result = Bundle()
        result.putString("selectedDate", this.selectedDate)
        // Each station is stored as Parcelable if its class implements Parcelable, or else as
        // Serializable. If it implements neither, reading arguments throws at run time instead of
        // failing at compile time.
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
          result.putSerializable("destinationBusStation", this.destinationBusStation as
              Serializable)
        } else {
          throw UnsupportedOperationException(SearchedBusStation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("saveToDbAfterSearch", this.saveToDbAfterSearch)
        result.putBoolean("fenneFen", this.fenneFen)
        // journeys may be null; the key is still put, with a null value.
        result.putString("journeys", this.journeys)
        return result
      }
  }

  public companion object {
    /**
     * fenneFen defaults to false. The caller in SisterActivity relies on the defaults for both
     * fenneFen and journeys.
     */
    public fun actionBusLoading(
      selectedDate: String,
      originBusStation: SearchedBusStation,
      destinationBusStation: SearchedBusStation,
      saveToDbAfterSearch: Boolean,
      fenneFen: Boolean = false,
      journeys: String? = null
    ): NavDirections = ActionBusLoading(
      selectedDate,
      originBusStation,
      destinationBusStation,
      saveToDbAfterSearch,
      fenneFen,
      journeys
    )
  }
}
