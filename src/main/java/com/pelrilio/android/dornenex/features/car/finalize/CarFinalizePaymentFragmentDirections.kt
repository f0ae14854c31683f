/*
 * Builds the navigation action from the finalize-payment screen to the thank-you screen, packing
 * the saved card name, token and test-card flag into a Bundle. The outer constructor and the
 * action class are private, so the companion factory is the only way to obtain one.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class CarFinalizePaymentFragmentDirections private constructor() {
  private data class ActionFinalizeToThankyou(
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionFinalizeToThankyou

    /**
     * A new Bundle is built on each read; null strings are still stored under their keys, so the
     * destination finds every key present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("savedCardName", this.savedCardName)
        result.putString("masterpassToken", this.masterpassToken)
        result.putBoolean("isTestCard", this.isTestCard)
        return result
      }
  }

  companion object {
    fun actionFinalizeToThankyou(
      savedCardName: String?,
      masterpassToken: String?,
      isTestCard: Boolean
    ): NavDirections = ActionFinalizeToThankyou(savedCardName, masterpassToken, isTestCard)
  }
}
