/*
 * Plain view binding for a review card layout. It looks up eight child views by id once and
 * exposes them as final fields, with the constraint layout root returned by getRoot. inflate
 * creates the layout and hands it to bind. bind checks each id in turn and stops at the first one
 * that is missing. No data is bound and nothing is observed, so callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardFirst,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardSecond,
      @NonNull ImageView imageView, @NonNull LinearLayout ratingContainer,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.contentLayout = contentLayout;
    this.cardSecond = cardSecond;
    this.imageView = imageView;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches with addView only when asked, before binding.
    // parent must be non-null even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_flight_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // block, id therefore names the view that was missing.
    missingId: {
      id = R.id.review_card_first;
      MaterialCardView cardFirst = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.review_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.review_card_second;
      MaterialCardView cardSecond = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.review_rating_container;
      LinearLayout ratingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.review_rating_bar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvHotelAddress;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemReviewBinding((ConstraintLayout) rootView, cardFirst, contentLayout,
          cardSecond, imageView, ratingContainer, ratingBar, titleView, subtitleView);
    }
    // The resource name of the failed id makes the message point at the missing view. The
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
