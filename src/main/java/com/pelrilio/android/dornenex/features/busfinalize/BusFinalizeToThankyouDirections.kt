/*
 * Produces a NavDirections for the action_finalize_to_thankyou action. create only forwards its
 * seven arguments to a private data class, and reading arguments turns those values into a Bundle
 * keyed by name for the destination screen.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class BusFinalizeToThankyouDirections private constructor() {
  companion object {
    fun create(
        isSaveProfileChecked: Boolean,
        orderId: String,
        finalPrice: Float,
        savedCardName: String?,
        masterpassToken: String?,
        isTestCard: Boolean,
        shareUrl: String
    ): NavDirections = ActionFinalizeToThankyou(isSaveProfileChecked,
        orderId, finalPrice, savedCardName, masterpassToken, isTestCard, shareUrl)
  }

  /**
   * Every property is private, so callers see only actionId and arguments; as a data class, two
   * instances with equal values compare equal.
   */
  private data class ActionFinalizeToThankyou(
    private val isSaveProfileChecked: Boolean,
    private val orderId: String,
    private val finalPrice: Float,
    private val savedCardName: String?,
    private val masterpassToken: String?,
    private val isTestCard: Boolean,
    private val shareUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_finalize_to_thankyou

    override val arguments: Bundle
      get() {
        // Each access of arguments allocates and fills a fresh Bundle, so nothing is cached
        // between calls.
        val result = Bundle()
        result.putBoolean("isSaveProfileChecked", this.isSaveProfileChecked)
        result.putString("orderId", this.orderId)
        result.putFloat("finalPrice", this.finalPrice)
        result.putString("shareUrl", this.shareUrl)
        result.putString("savedCardName", this.savedCardName)
        // Null values for savedCardName and the token are written as null strings, so the key
        // exists even when there is no value.
        result.putString("masterpass_token", this.masterpassToken)
        result.putBoolean("isTestCard", this.isTestCard)
        return result
      }
  }
}
