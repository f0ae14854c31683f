/*
 * Builds the navigation request from the extra-services screen to car reservation, carrying one
 * Boolean argument.
 */
package com.pelrilio.android.dornenex.features.car.extraServices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class CarExtraServiceAndAssuranceFragmentDirections private constructor() {
  /**
   * Behaves as a value object: equals, hashCode and toString depend only on isCreditScoreEnabled,
   * so two actions with the same flag compare equal.
   */
  private class ActionToCarReservation(
    private val isCreditScoreEnabled: Boolean,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_CarExtraService_to_CarReservation

    /**
     * A new Bundle is built on every read. It holds the flag under the key "isCreditScoreEnabled",
     * and the destination must read it by exactly that name.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putBoolean("isCreditScoreEnabled", this@ActionToCarReservation.isCreditScoreEnabled)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToCarReservation

      return isCreditScoreEnabled == other.isCreditScoreEnabled
    }

    override fun hashCode(): Int {
      return isCreditScoreEnabled.hashCode()
    }

    override fun toString(): String {
      return "ActionToCarReservation(isCreditScoreEnabled=$isCreditScoreEnabled)"
    }
  }

  companion object {
    /**
     * The only way to create the private ActionToCarReservation, because the outer class's
     * constructor is also private.
     */
    fun actionToCarReservation(isCreditScoreEnabled: Boolean): NavDirections =
        ActionToCarReservation(isCreditScoreEnabled)
  }
}
