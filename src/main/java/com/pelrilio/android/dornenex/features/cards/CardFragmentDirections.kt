/*
 * Builds navigation directions for the card screens. Two actions carry only a fixed action id.
 * toCardFragment instead wraps a card and a payment flag in a private NavDirections that builds a
 * new Bundle each time its arguments are read. Navigation then uses the returned object's actionId
 * and arguments.
 */
package com.pelrilio.android.dornenex.features.cards

import android.os.Bundle
import android.os.Parcelable
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class CardFragmentDirections private constructor() {
  public companion object {
    public fun actionToCards(): NavDirections = ActionOnlyNavDirections(R.id.action_to_cards)

    public fun actionToMasterPassRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_to_master_pass_register)

    /**
     * The card may be null and is stored as given.
     */
    public fun toCardFragment(card: CardWrapper?, isFromPayment: Boolean): NavDirections =
        ActionSavedFragmentToCardFragment(card, isFromPayment)
  }

  private data class ActionSavedFragmentToCardFragment(
    public val card: CardWrapper?,
    public val isFromPayment: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_saved_fragment_to_card_fragment

    /**
     * Computed on every access. The branch depends on CardWrapper's class, not on the card value,
     * so a null card still goes down the Parcelable or Serializable path and is stored as null
     * under "card".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CardWrapper::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardWrapper::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          // Reached only if CardWrapper implements neither interface. The exception is thrown when
          // arguments are read, not when the directions object is created.
          throw UnsupportedOperationException(CardWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        return result
      }
  }
}
