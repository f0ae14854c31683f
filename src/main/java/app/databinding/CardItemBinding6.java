/*
 * Wraps a card layout whose root is a ConstraintLayout with two images and three text views,
 * exposing the children as final fields. inflate always inflates without attaching, attaches the
 * root itself only when asked, and then hands the view to bind. bind looks up each child by id in
 * a fixed order. It either builds the binding from all five views or throws, naming the first id
 * that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding6 implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  private CardItemBinding6(ConstraintLayout rootView,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      TextView titleText, TextView subtitleText, TextView priceText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding6 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_image_viewer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding6 bind(View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw with id still set to the view that failed.
    missingId: {
      id = R.id.btn_map;
      AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.flight_one_way_container;
      AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.txtDepartureCity;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtLandingCity;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131365820;
      TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardItemBinding6((ConstraintLayout) rootView, firstImage, secondImage, titleText,
          subtitleText, priceText);
    }
    // Example: if the first two lookups succeed and the third fails, id is R.id.txtDepartureCity,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
