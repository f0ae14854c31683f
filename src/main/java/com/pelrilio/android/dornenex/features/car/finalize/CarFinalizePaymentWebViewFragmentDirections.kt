/*
 * Builds the navigation action from the payment web view to the thank-you screen. The companion
 * factory wraps three values in a private NavDirections. Its arguments getter packs them into a
 * Bundle under the keys savedCardName, masterpassToken and isTestCard, and either string may be
 * null.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

class CarFinalizePaymentWebViewFragmentDirections private constructor() {
  private data class ActionFinalizeToThankyou(
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean
  ) : NavDirections {
    /**
     * This is the navigation action id.
     */
    override val actionId: Int = R.id.action_finalize_to_thankyou

    /**
     * Each read of arguments builds a new Bundle.
     */
    override val arguments: Bundle get() {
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
