/*
 * Builds the navigation action from the finalize screen to the thank-you screen. create wraps the
 * seven booking values in a private NavDirections, and its arguments getter copies them into a
 * Bundle under fixed string keys for the destination to read.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class ActionFinalizeToThankyouDirections private constructor() {
  companion object {
    fun create(
        isSaveProfileChecked: Boolean,
        orderId: String,
        finalPrice: Float,
        savedCardName: String?,
        masterpassToken: String?,
        isTestCard: Boolean,
        shareUrl: String
    ): NavDirections = ActionFinalizeToThankyou(isSaveProfileChecked, orderId, finalPrice,
        savedCardName, masterpassToken, isTestCard, shareUrl)
  }

  private data class ActionFinalizeToThankyou(
    private val isSaveProfileChecked: Boolean,
    private val orderId: String,
    private val finalPrice: Float,
    private val savedCardName: String?,
    private val masterpassToken: String?,
    private val isTestCard: Boolean,
    private val shareUrl: String
  ) : NavDirections {
    /**
     * The action id is fixed, so every instance built by create navigates along the same
     * action_finalize_to_thankyou route.
     */
    override val actionId: Int = R.id.action_finalize_to_thankyou

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changes made to one returned Bundle
        // never reach later reads.
        val result = Bundle()
        result.putBoolean("isSaveProfileChecked", this.isSaveProfileChecked)
        result.putString("orderId", this.orderId)
        result.putFloat("finalPrice", this.finalPrice)
        result.putString("shareUrl", this.shareUrl)
        result.putString("savedCardName", this.savedCardName)
        // The token goes under the key masterpass_token rather than its property name; like
        // savedCardName, it may be null and is then stored as a null string.
        result.putString("masterpass_token", this.masterpassToken)
        result.putBoolean("isTestCard", this.isTestCard)
        return result
      }
  }
}
