/*
 * View binding over a LinearLayout holding two MaterialCardViews; bind looks both cards up by ID
 * and fails fast when either is absent. facebookButton and googleButton are second names for the
 * same two card objects, so either pair of fields reaches the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  /** The social sign-in names of the two cards: Facebook first, Google second. */
  @NonNull
  public final MaterialCardView facebookButton;

  @NonNull
  public final MaterialCardView googleButton;

  private TwoCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.facebookButton = firstCard;
    this.googleButton = secondCard;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves id set to the lookup that failed: with first_card found but
    // second_card missing, id is R.id.second_card when the break is taken, and the exception names
    // that resource.
    missingId: {
      id = R.id.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new TwoCardBinding((LinearLayout) rootView, firstCard, secondCard);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
