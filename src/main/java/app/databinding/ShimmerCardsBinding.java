/*
 * View binding for a two-image gallery item: two card views, two shimmer layouts and two images
 * under a ConstraintLayout root. inflate builds the tree from item_hotel_gallery_double and hands
 * it to bind. bind resolves the six children in a fixed order. It either returns a binding with
 * all of them or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set only in the private constructor, so a binding never holds a partial set of
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerCardsBinding implements androidx.viewbinding.ViewBinding {
   public final MaterialCardView cardFirst;

   public final MaterialCardView cardSecond;

   public final AppCompatImageView imageFirst;

   public final AppCompatImageView imageSecond;

   private final ConstraintLayout rootView;

   public final ShimmerFrameLayout shimmerFirst;

   public final ShimmerFrameLayout shimmerSecond;

   private ShimmerCardsBinding(
      ConstraintLayout rootView,
      MaterialCardView cardFirst,
      MaterialCardView cardSecond,
      ShimmerFrameLayout shimmerFirst,
      ShimmerFrameLayout shimmerSecond,
      AppCompatImageView imageFirst,
      AppCompatImageView imageSecond
   ) {
      this.rootView = rootView;
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.shimmerFirst = shimmerFirst;
      this.shimmerSecond = shimmerSecond;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
   }

   /**
    * Order of lookups: card_gallery_first, card_gallery_second, image_shimmer1, image_shimmer2,
    * iv_image1, iv_image2. Each is tried only after all the ones before it were found.
    */
   public static ShimmerCardsBinding bind(View rootView) {
      MaterialCardView cardFirst = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_gallery_first);
      int missingId;
      if (cardFirst != null) {
         MaterialCardView cardSecond = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_gallery_second);
         if (cardSecond != null) {
            ShimmerFrameLayout shimmerFirst = (ShimmerFrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_shimmer1);
            if (shimmerFirst != null) {
               ShimmerFrameLayout shimmerSecond = (ShimmerFrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_shimmer2);
               if (shimmerSecond != null) {
                  AppCompatImageView imageFirst = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_image1);
                  if (imageFirst != null) {
                     AppCompatImageView imageSecond = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_image2);
                     if (imageSecond != null) {
                        // Once all six are found, the root is cast to ConstraintLayout, which
                        // fails with a ClassCastException for any other root type.
                        return new ShimmerCardsBinding((ConstraintLayout)rootView, cardFirst, cardSecond, shimmerFirst, shimmerSecond, imageFirst, imageSecond);
                     }

                     missingId = R.id.iv_image2;
                  } else {
                     missingId = R.id.iv_image1;
                  }
               } else {
                  missingId = R.id.image_shimmer2;
               }
            } else {
               missingId = R.id.image_shimmer1;
            }
         } else {
            missingId = R.id.card_gallery_second;
         }
      } else {
         // Example: if the first card is missing, no other lookup runs and missingId is
         // card_gallery_first, even when other views are absent too.
         missingId = R.id.card_gallery_first;
      }

      // getResourceName turns the id into its package:id/name form for the message; an id unknown
      // to the resources makes this throw Resources.NotFoundException instead.
      String resourceName = rootView.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static ShimmerCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false so that the new view, not the parent, is returned and
      // bound.
      View root = inflater.inflate(R.layout.item_hotel_gallery_double, parent, false);
      // The parent receives the view before bind runs, so a missing child still throws after the
      // view has been added.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
