/*
 * View binding for R.layout.item_transport: inflate creates the layout, and bind checks that six
 * required child views exist, then wraps them with the root in a holder of final fields. Lookups
 * run in a fixed order, and the first missing id ends the search with a NullPointerException
 * naming that id's resource, so a caller gets either every view or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final TextView cardLabelOne;

  @NonNull
  public final TextView cardLabelTwo;

  @NonNull
  public final TextView cardLabelThree;

  @NonNull
  public final AppCompatImageView cardIconStart;

  @NonNull
  public final AppCompatImageView cardIconEnd;

  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout cardRoot, @NonNull TextView cardLabelOne,
      @NonNull TextView cardLabelTwo, @NonNull TextView cardLabelThree,
      @NonNull AppCompatImageView cardIconStart, @NonNull AppCompatImageView cardIconEnd) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardRoot = cardRoot;
    this.cardLabelOne = cardLabelOne;
    this.cardLabelTwo = cardLabelTwo;
    this.cardLabelThree = cardLabelThree;
    this.cardIconStart = cardIconStart;
    this.cardIconEnd = cardIconEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the returned view is the
    // layout root; attaching is then done by hand. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // view that was not found; for example, a layout lacking card_label_two exits with id set to
    // R.id.card_label_two.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // cardRoot is the root itself, not a child lookup; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than the missing-view error.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.card_label_one;
      TextView cardLabelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLabelOne == null) {
        break missingId;
      }

      id = R.id.card_label_two;
      TextView cardLabelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTwo == null) {
        break missingId;
      }

      id = R.id.card_label_three;
      TextView cardLabelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLabelThree == null) {
        break missingId;
      }

      id = R.id.card_icon_start;
      AppCompatImageView cardIconStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconStart == null) {
        break missingId;
      }

      id = R.id.card_icon_end;
      AppCompatImageView cardIconEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconEnd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView fills both the private root and the
      // public cardRoot field.
      return new CardItemBinding((ConstraintLayout) rootView, cardTitle, cardRoot,
          cardLabelOne, cardLabelTwo, cardLabelThree, cardIconStart, cardIconEnd);
    }
    // getResourceName gives the package:type/entry form, which becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
