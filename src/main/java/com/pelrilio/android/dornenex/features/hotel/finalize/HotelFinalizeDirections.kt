/*
 * Builds the navigation action from the hotel finalize screen to the thank-you screen. It packs
 * the saved card name, the masterpassToken and the test-card flag into a Bundle under fixed string
 * keys.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class HotelFinalizeDirections private constructor() {
  private data class ActionHotelFinalizeToThankyou(
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_hotelFinalize_to_thankyou

    /**
     * A new Bundle is built on each read. Both strings may be stored as null, and the receiving
     * screen has to read the same three keys.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("savedCardName", this.savedCardName)
        result.putString("masterpassToken", this.masterpassToken)
        result.putBoolean("isTestCard", this.isTestCard)
        return result
      }
  }

  companion object {
    fun actionHotelFinalizeToThankyou(
      savedCardName: String?,
      masterpassToken: String?,
      isTestCard: Boolean
    ): NavDirections =
        ActionHotelFinalizeToThankyou(savedCardName, masterpassToken, isTestCard)
  }
}
